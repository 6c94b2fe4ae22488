/*
 * Robolectric tests for sound sources, JSON mapping and RegistrarAdapter. They check that
 * UrlSource and BytesSource reach a MediaPlayer's data source, that a UrlSource replaces the sound
 * loaded into a j_2 while a BytesSource there throws IllegalStateException, that App maps to JSON
 * under the key name, that a Report survives a UTF-8 byte round trip, and that each
 * RegistrarAdapter kind returns its own component from a CacheEntry.
 */
package app

import android.content.Context
import android.media.*
import android.util.JsonReader
import app.audio.*
import app.model.App
import app.serialization.RegistrarAdapter
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.gson.Gson
import components.CacheEntry
import model.Report
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.luan.audioplayers.player.j_2
import java.time.Clock
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AudioSerializationTest {
    private fun assertPlays(source: AudioSource, dataSource: DataSource) {
        // Robolectric's shadow player rejects a data source it has no media info for, so each one
        // is registered first.
        ShadowMediaPlayer.addMediaInfo(dataSource, ShadowMediaPlayer.MediaInfo())
        val player = MediaPlayer()
        source.configureMediaPlayer(player)
        assertEquals(dataSource, shadowOf(player).dataSource)
    }

    @Test
    fun mediaPlayerGetsTheUrlOrTheBytes() {
        assertPlays(UrlSource("https://localhost/a.mp3", false), DataSource.toDataSource("https://localhost/a.mp3"))
        val bytes = BytesSource(byteArrayOf(1, 2, 3))
        // The expected source is built from the BytesSource's own dataSource value, so the test
        // checks it reaches the player unchanged.
        assertPlays(bytes, DataSource.toDataSource(bytes.dataSource))
    }

    @Test
    fun urlSourceReplacesTheSoundPoolsSound() {
        val player = j_2(SoundPool.Builder().build())
        UrlSource("/sdcard/a.ogg", true).configureSoundPool(player)
        val first = player.soundId
        assertNotNull(first)
        UrlSource("/sdcard/b.ogg", true).configureSoundPool(player)
        // Loading a second file must give a different sound id than the first.
        assertNotEquals(first, player.soundId)
    }

    @Test(expected = IllegalStateException::class)
    fun bytesSourceRefusesTheSoundPool() {
        BytesSource(byteArrayOf(1)).configureSoundPool(j_2(SoundPool.Builder().build()))
    }

    @Test
    fun appIsJsonUnderTheKeyName() {
        assertEquals("{\"name\":\"x\"}", Gson().toJson(App("x")))
        assertEquals(App("x"), Gson().fromJson("{\"name\":\"x\"}", App::class.java))
    }

    @Test
    fun reportRoundTripsThroughUtf8JsonBytes() {
        val report = Report(mapOf("event" to "crash", "city" to "Zürich"))
        // apply returns the JSON as bytes; decoding them as UTF-8 must keep the non-ASCII letter
        // and the key order.
        val bytes = RegistrarAdapter(0).apply(report) as ByteArray
        assertEquals("{\"event\":\"crash\",\"city\":\"Zürich\"}", String(bytes, Charsets.UTF_8))
        assertEquals(report, RegistrarAdapter(0).read(JsonReader(bytes.inputStream().reader())))
    }

    @Test
    fun eachKindReachesItsRegistrar() {
        val clock = Clock.systemUTC()
        val executor = Executor { it.run() }
        val context: Context = RuntimeEnvironment.getApplication()
        val links = object : FirebaseDynamicLinkRegistrar.DynamicLinks {}
        val container = CacheEntry().add(Clock::class.java, clock).add(Context::class.java, context)
            .add(Executor::class.java, executor).add(FirebaseDynamicLinkRegistrar.DynamicLinks::class.java, links)
        // Kinds 2, 3 and 4 must return the executor, context and clock, and kind 0 the
        // DynamicLinks, each the same instance put into the container.
        for ((kind, expected) in mapOf(2 to executor, 3 to context, 4 to clock, 0 to links)) {
            assertSame("kind $kind", expected, RegistrarAdapter(kind).createComponents(container))
        }
    }
}
