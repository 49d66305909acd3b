package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** Random source backed by the current thread's [ThreadLocalRandom]. */
public class ThreadLocalRandomSource : Md.a() {
    /**
     * Each call returns the calling thread's own instance. Fetch it on the thread that uses it
     * rather than handing it across threads.
     */
    override fun b(): Random {
        return ThreadLocalRandom.current() as Random
    }
}
