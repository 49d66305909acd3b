package sync

// Second function reference to createSegment.
object SegmentCreatorCopy : (Long, Segment?) -> Segment {

    /**
     * Identical to SegmentCreator: a new Segment with 0 as the third argument.
     */
    override fun invoke(segmentId: Long, prev: Segment?) =
        Segment(segmentId, prev, 0)
}
