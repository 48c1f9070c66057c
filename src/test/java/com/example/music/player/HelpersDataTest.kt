/*
 * Tests MiscUtils data helpers: FLAC frame-header matching against fixed stream info, NIST curve
 * parameters and point checks, web-safe and standard Base64, a WAV file's audio summary, SQLite
 * index and foreign-key reading, and navigation request options. Each test builds its own input,
 * such as header bytes with their computed checksum, a temporary WAV file or an in-memory
 * database, so the results can be checked against values worked out by hand. The suppression lets
 * the test use members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.example.music.player

import ads.ByteReader
import ads.SampleNumberHolder
import ads.StreamInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import app.util.MiscUtils
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.AlgorithmParameters
import java.security.GeneralSecurityException
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersDataTest {
    // FLAC frame headers checked against a stereo 16-bit 44.1 kHz stream with 4096-sample blocks.
    private val info = StreamInfo(2, 4, 4096, 44100, 9)
    /**
     * Holds the sample number of the last header that matched; each test reads it right after the
     * match it checks.
     */
    private val holder = SampleNumberHolder()

    /** The header bytes followed by their CRC-8 (polynomial 0x07). */
    private fun header(vararg b: Int): ByteArray {
        // The CRC starts at 0, takes each byte with xor, then runs eight shifts, xoring in 7
        // whenever the top bit was set, masked to 8 bits. For example, header(0x01) gives the
        // bytes 0x01, 0x07.
        var crc = 0
        for (x in b) {
            crc = crc xor x
            repeat(8) { crc = (if (crc and 0x80 != 0) crc shl 1 xor 7 else crc shl 1) and 0xFF }
        }
        return (b.toList() + crc).map { it.toByte() }.toByteArray()
    }

    /**
     * The default sync is the fixed-block code; the variable-block case passes 0xFFF9 to match its
     * header.
     */
    private fun match(bytes: ByteArray, sync: Int = 0xFFF8) =
        MiscUtils.matchFrameHeader(ByteReader(bytes), info, sync, holder)

    @Test
    fun flacFrameHeaderMatchesAndGivesTheSampleNumber() {
        // Fixed block size: frame 10 starts at sample 10 * 4096.
        assertTrue(match(header(0xFF, 0xF8, 0xC9, 0x18, 0x0A)))
        assertEquals(40960L, holder.sampleNumber)
        // Variable block size: a two-byte coded sample number (200), then an 8-bit block size
        // (code 6) and the rate in tens of Hz (code 14) before the checksum.
        assertTrue(match(header(0xFF, 0xF9, 0x6E, 0x18, 0xC3, 0x88, 0xFF, 0x11, 0x3A), 0xFFF9))
        assertEquals(200L, holder.sampleNumber)
    }

    @Test
    fun flacFrameHeaderRefused() {
        // sync code of the other blocking strategy
        assertFalse(match(header(0xFF, 0xF9, 0xC9, 0x18, 0x0A)))
        // mono channel layout for a stereo stream
        assertFalse(match(header(0xFF, 0xF8, 0xC9, 0x08, 0x0A)))
        // 8192-sample block in a stream of at most 4096
        assertFalse(match(header(0xFF, 0xF8, 0xD9, 0x18, 0x0A)))
        // 48 kHz frame in a 44.1 kHz stream
        assertFalse(match(header(0xFF, 0xF8, 0xCA, 0x18, 0x0A)))
        // checksum off by one
        val bytes = header(0xFF, 0xF8, 0xC9, 0x18, 0x0A).also { it[5]++ }
        // Index 5 is the checksum that header appended after the five header bytes, so only the
        // CRC disagrees.
        assertFalse(match(bytes))
    }

    @Test
    fun nistCurvesAreTheStandardOnesAndOffCurvePointsAreRefused() {
        // The types 1 to 3 are paired with the standard names the JCA provider knows.
        for ((type, name) in listOf(1 to "secp256r1", 2 to "secp384r1", 3 to "secp521r1")) {
            val spec = MiscUtils.getNistCurve(type)
            val std = AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec(name)) }
                .getParameterSpec(ECParameterSpec::class.java)
            assertEquals(name, std.curve, spec.curve)
            assertEquals(name, std.generator, spec.generator)
            assertEquals(name, std.order, spec.order)
            MiscUtils.validatePoint(spec.generator, spec.curve)
            // Adding one to y keeps x, and the test expects validatePoint to refuse the result
            // with a GeneralSecurityException.
            val off = ECPoint(spec.generator.affineX, spec.generator.affineY.add(java.math.BigInteger.ONE))
            val e = runCatching { MiscUtils.validatePoint(off, spec.curve) }.exceptionOrNull()
            assertTrue(e is GeneralSecurityException)
        }
    }

    @Test
    fun base64WebSafeRoundTripAndUndecodableInput() {
        val bytes = byteArrayOf(-5, -1, -65, 1)
        // The bytes are 0xFB 0xFF 0xBF 0x01. The first three give the 6-bit groups 62, 63, 62, 63,
        // which are "-_-_" in the web-safe alphabet and "+/+/" in the standard one, and 0x01 gives
        // "AQ"; only the standard form is padded with "==".
        assertEquals("-_-_AQ", MiscUtils.encodeBase64(bytes, true))
        assertEquals("+/+/AQ==", MiscUtils.encodeBase64(bytes, false))
        assertTrue(bytes.contentEquals(MiscUtils.decodeBase64("-_-_AQ", true)))
        // Characters outside the alphabet are skipped, leaving nothing; a lone character is bad.
        assertEquals("Unable to decode *!", runCatching { MiscUtils.decodeBase64("*!", true) }.exceptionOrNull()!!.message)
        assertTrue(runCatching { MiscUtils.decodeBase64("A", true) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun audioInfoOfAWavFileAndOfAMissingFile() {
        val wav = File.createTempFile("tone", ".wav")
        // One second of 16-bit stereo at 44.1 kHz: 44100 frames of 4 bytes each.
        val pcm = 44100 * 4
        val b = ByteBuffer.allocate(44 + pcm).order(ByteOrder.LITTLE_ENDIAN)
        // A 44-byte PCM header: the RIFF size is 36 plus the data, fmt size 16, format 1, two
        // channels, 44100 Hz, 176400 bytes per second, block align 4, 16 bits, then the data chunk
        // length.
        b.put("RIFF".toByteArray()).putInt(36 + pcm).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(2).putInt(44100).putInt(44100 * 4).putShort(4).putShort(16)
            .put("data".toByteArray()).putInt(pcm)
        wav.writeBytes(b.array())
        // 176400 bytes per second times 8 is 1,411,200 b/s, shown as 1411 kb/s.
        assertEquals("WAV • 1411 kb/s • 44.1 kHz", MiscUtils.formatAudioInfo(song(1, "Tone", data = wav.path)))
        // A path that does not exist gives "-" rather than an exception.
        assertEquals("-", MiscUtils.formatAudioInfo(song(2, "Gone", data = wav.path + ".missing")))
    }

    @Test
    fun schemaOfARealTableIsRead() {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
            override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, old: Int, new: Int) {}
        }
        // name(null) makes the database in-memory, so each run starts empty.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name(null).callback(callback).build()
        ).writableDatabase
        db.execSQL("CREATE TABLE artist(id INTEGER PRIMARY KEY)")
        db.execSQL("CREATE TABLE album(id INTEGER PRIMARY KEY)")
        db.execSQL("CREATE TABLE song(artist INTEGER REFERENCES artist(id), album INTEGER REFERENCES album(id))")
        db.execSQL("CREATE UNIQUE INDEX by_album ON song(album DESC, artist)")
        // Columns come back in key order with their sort directions; artist has none written, so
        // it reads ASC.
        val index = MiscUtils.readIndexInfo(db, "by_album", true)!!
        assertEquals(listOf("album", "artist"), index.columns)
        assertEquals(listOf("DESC", "ASC"), index.orders)
        val keys = db.query("PRAGMA foreign_key_list(song)").use { MiscUtils.readForeignKeys(it) }
        assertEquals(listOf("0 0 album id", "1 0 artist id"), keys.map { "${it.id} ${it.sequence} ${it.from} ${it.to}" })
        db.close()
    }

    @Test
    fun requestOptionsPopUpToARouteOrAnId() {
        // Once a route is given it wins: the id reads -1 even though 7 was set before it.
        val byRoute = MiscUtils.buildRequestOptions { popUpToId = 7; popUpToRoute = "home"; inclusive = true; singleTop = true }
        assertEquals(listOf("home", -1, true, true), byRoute.run { listOf(popUpToRoute, popUpToId, popUpToInclusive, singleTop) })
        val byId = MiscUtils.buildRequestOptions { popUpToId = 7 }
        // With only an id, the route is null and inclusive and singleTop keep their false
        // defaults.
        assertEquals(listOf(null, 7, false, false), byId.run { listOf(popUpToRoute, popUpToId, popUpToInclusive, singleTop) })
    }
}
