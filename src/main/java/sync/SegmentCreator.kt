package sync

// Function reference to createSegment.
object SegmentCreator : (Long, Segment?) -> Segment {

    /**
     * Each call builds a new Segment with 0 as the third argument.
     */
    override fun invoke(segmentId: Long, prev: Segment?) =
        Segment(segmentId, prev, 0)
}
