/*
 * Tests the analytics path from activity lifecycle events to a recording measurement service that
 * runs on the connector's worker thread. The callbacks are reached by reflection, through the
 * object App registered with the platform. onWorker serves as a barrier: it submits an empty task
 * behind all earlier ones and waits for it, so their effects are visible afterwards. The tests
 * also check that saving state waits only a bounded time for the service's bundle, and that a
 * screen event with no service still releases its holder.
 */
package com.example.music.player

import android.app.Application
import android.os.Bundle
import app.analytics.BaseServiceTask
import app.analytics.BundleResultHolder
import app.analytics.LifecycleCallbacks
import app.analytics.RecordingMeasurementService
import app.analytics.ScreenEventTask
import app.analytics.ServiceConnector
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class AnalyticsLifecycleTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The connector of the LifecycleCallbacks that App registered. */
    private val connector: ServiceConnector by lazy {
        // The platform Application keeps its registered callbacks in this private list; single()
        // fails unless App registered exactly one LifecycleCallbacks.
        val field = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        (field.get(app) as List<*>).filterIsInstance<LifecycleCallbacks>().single().service
    }
    private val service get() = connector.measurementService as RecordingMeasurementService

    /** Runs on the connector's worker after every task submitted before it, and waits for it. */
    private fun onWorker(work: () -> Unit = {}) {
        connector.submit(object : BaseServiceTask(connector, false) {
            override fun execute() = work()
        }).get()
    }

    @Test
    fun activityLifecycleReachesTheMeasurementServiceInOrder() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.finish()
        controller.pause().stop().destroy()
        // The forwarded calls run on the worker, so they are only all recorded once this barrier
        // returns.
        onWorker()
        // Each recorded call holds the method name and then the activity; filtering on the
        // activity keeps calls made for other activities out of the comparison.
        assertEquals(listOf("onActivityCreated", "onActivityStarted", "onActivityResumed", "onActivityPaused", "onActivityStopped", "onActivityDestroyed"),
            service.calls.filter { it[1] === activity }.map { it[0] })
    }

    @Test
    fun saveStateMergesTheServiceBundleOrLeavesTheStateAfter50Ms() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        service.reply = Bundle().apply { putString("measurement", "m") }
        onWorker() // the worker thread is up, so it answers well within the wait
        val merged = Bundle().apply { putString("own", "o") }
        // The bundle already holds the activity's own entry, and the service's entry is merged in
        // next to it.
        controller.saveInstanceState(merged)
        assertEquals(listOf("o", "m"), listOf(merged.getString("own"), merged.getString("measurement")))

        // The worker is busy with an earlier task, so the service can't answer within the wait.
        val busy = CountDownLatch(1)
        connector.submit(object : BaseServiceTask(connector, false) {
            // The worker is held here until busy is counted down, so the service can only answer
            // after the save has timed out.
            override fun execute() = busy.await()
        })
        val alone = Bundle()
        val start = System.nanoTime()
        controller.saveInstanceState(alone)
        val waitedMillis = (System.nanoTime() - start) / 1_000_000
        // The worker has to be released before the barrier; otherwise onWorker would wait forever.
        busy.countDown()
        onWorker()
        // The check uses 45 ms, a little under the 50 ms named by the test, and only after the
        // worker is free again.
        assertTrue("waited $waitedMillis ms", waitedMillis >= 45)
        assertNull(alone.getString("measurement"))
    }

    @Test
    fun failedScreenEventReleasesTheWaitingHolderWithNull() {
        // With no service the task cannot run its event; the holder is still marked ready, and
        // awaitResult(1) returns null without waiting.
        val connector = ServiceConnector().apply { measurementService = null }
        val holder = BundleResultHolder()
        connector.submit(ScreenEventTask(connector, "songs", "main", holder)).get()
        assertTrue(holder.ready)
        assertNull(holder.awaitResult(1))
    }
}
