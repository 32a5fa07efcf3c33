package com.fk.qualityhomework.elevator

import com.eltevel.testing.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElevatorManagementsTest {
    @Test
    fun tabs() = AppDriver().use { d ->
        val a = Elevators.open(d)
        println("TEXTS " + d.texts(a))
        d.backend.requests.forEach { println("REQ $it") }
    }
}
