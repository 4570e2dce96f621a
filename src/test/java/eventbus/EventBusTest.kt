package eventbus

import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {

    class NameChanged(val name: String)

    class Other(val value: Int)

    @Test
    fun postedEventReachesSubscribersOfItsTypeOnly() {
        val received = mutableListOf<String?>()
        EventBus.with(null).of(NameChanged::class.java).subscribe { received.add(it?.name) }
        val others = mutableListOf<Int?>()
        EventBus.with(null).of(Other::class.java).observe { others.add(it?.value) }

        EventBus.get(null).channel(NameChanged::class.java).post(NameChanged("team A"))

        assertEquals(listOf("team A"), received)
        assertEquals(emptyList<Int?>(), others)
        EventBus.disposableManager().clear(null)
    }

    @Test
    fun clearedOwnerNoLongerReceives() {
        val received = mutableListOf<String?>()
        EventBus.with(null).of(NameChanged::class.java).subscribe { received.add(it?.name) }
        EventBus.disposableManager().clear(null)

        EventBus.with(null).of(NameChanged::class.java).post(NameChanged("late"))

        assertEquals(emptyList<String?>(), received)
    }
}
