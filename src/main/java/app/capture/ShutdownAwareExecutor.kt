package app.capture

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps an executor so tasks are dropped once the stopped flag is set. Nothing in this class sets
 * it.
 */
class ShutdownAwareExecutor(private val executor: Executor): Executor {
    private val stopped = AtomicBoolean()
    private fun runIfActive(block: Runnable) {
        // skip the task if the executor was stopped in the meantime
        if (stopped.get()) {
            return
        }
        block.run()
    }

    override fun execute(command: Runnable) {
        // leave if stopped
        if (stopped.get()) {
            return
        }
        // The flag is checked again when the task runs, so a task queued before stopping is still
        // skipped.
        executor.execute(Runnable { runIfActive(command) })
    }

}
