@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import ads.Action
import ads.ByteReader
import ads.CrcTables
import ads.ObjectPool
import ads.SampleNumberHolder
import ads.StreamInfo
import ads.ValueConsumer
import ads.ValueSupplier

import android.content.ComponentCallbacks
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil
import com.afollestad.materialdialogs.utils.resolveColor
import com.example.music.player.R
import com.example.music.player.model.Song
import com.google.ads.AdRequest
import com.google.android.gms.internal.ads.zzbfd
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File
import java.math.BigInteger
import java.net.URLEncoder
import java.security.GeneralSecurityException
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TreeMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import listeners.ValueListener

import lists.PlainListAdapter

import mediation.MediationRequest

import nav.NavigationOptions
import nav.NavigationOptionsDsl

import org.jaudiotagger.audio.AudioFileIO
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * A singleton, so every caller shares the same tables and pool. Its only override, accept, comes
 * from the consumer interface.
 */
object MiscUtils : ValueListener, ValueConsumer {
    /**
     * Each column's position in this array is the index a cursor built from it returns, so callers
     * read by those fixed positions. Inserting or reordering entries shifts every later index.
     */
    @JvmField
    val SONG_PROJECTION = arrayOf(
        "_id",  // 0
        "title",  // 1
        "track",  // 2
        "year",  // 3
        "duration",  // 4
        "_data",  // 5
        "date_modified",  // 6
        "album_id",  // 7
        "album",  // 8
        "artist_id",  // 9
        "artist",  // 10
        "composer",  // 11
        "album_artist" // 12
    )

    @JvmField
    val sPool: ObjectPool = ObjectPool(1)

    /**
     * Sixteen entries, so a 4-bit code can index it directly.
     */
    @JvmField
    val CHANNEL_COUNTS = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)

    /**
     * Sixteen entries, indexed by a 4-bit code. An entry of -1 marks a code that has no rate.
     */
    @JvmField
    val SAMPLE_RATES = intArrayOf(
        -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1
    )

    /**
     * Twenty-nine entries. No method here reads this table.
     */
    @JvmField
    val BITRATES = intArrayOf(
        64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536,
        1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
    )

    /**
     * A null from get() fails the String cast and throws. Empty strings are skipped, and
     * duplicates are added again.
     */
    fun addIfNotEmpty(list: MutableList<String>, tag: ValueSupplier) {
        val tagContent = tag.get() as String
        if (!TextUtils.isEmpty(tagContent)) {
            list.add(tagContent)
        }
    }

    /**
     * Checks the frame header at the reader's position against the stream info and
     * verifies the header checksum.
     */
    fun matchFrameHeader(
        header: ByteReader,
        streamInfo: StreamInfo,
        syncCode: Int,
        sampleNumberHolder: SampleNumberHolder
    ): Boolean {
        // Saved before any read so the checksum loop can start at the header's first byte. This
        // method never moves the reader back, so on any false result the position is left wherever
        // reading stopped.
        val headerPosition: Int = header.position
        // The top 16 bits hold the sync field. Bits 12–15 (blockSizeCode) select the samples per
        // frame, bits 8–11 the sample rate, bits 4–7 (channelAssignment) the channel layout, bits
        // 1–3 (sampleSizeCode) the bit depth, and bit 0 must be zero.
        val headerData = header.readUnsignedInt()
        // All 16 top bits are compared, including the low bit that also selects the blocking
        // strategy. An odd syncCode therefore matches only headers with bit 16 set, and an even
        // one only headers with it clear.
        return if (headerData ushr 16 != syncCode.toLong()) {
            false
        } else {
            // Bit 16 is the lowest bit of the sync field. It was already fixed by the comparison
            // above, so here it only records which strategy applies.
            val blockingStrategy = if ((headerData ushr 16 and 1L) == 1L) 1 else 0
            val blockSizeCode = (headerData ushr 12 and 0xfL).toInt()
            val sampleRateIndex = (headerData ushr 8 and 0xfL).toInt()
            val channelAssignment = (headerData ushr 4 and 0xfL).toInt()
            val sampleSizeCode = (headerData ushr 1 and 0x7L).toInt()
            // A channelAssignment of 0–7 must equal channels − 1 (1 means two channels). Values
            // 8–10 are accepted only for two channels, and 11–15 are rejected. A sampleSizeCode of
            // 0 defers to the stream's bit depth.
            return if ((if (channelAssignment <= 7) channelAssignment == streamInfo.channels - 1 else channelAssignment <= 10 && streamInfo.channels == 2) &&
                (sampleSizeCode == 0 || sampleSizeCode == streamInfo.bitDepthCode) && (headerData and 1L) != 1L
            ) {
                // The coded number follows the four fixed bytes. If it is malformed,
                // readEncodedLong throws NumberFormatException, which turns into null and a false
                // result instead of propagating.
                val codedNumber: Long? = try {
                    header.readEncodedLong()
                } catch (e: NumberFormatException) {
                    null
                }
                if (codedNumber == null) {
                    false
                } else {
                    // With strategy 0 the coded number counts frames, so it is scaled to a sample
                    // position. For example, frame 10 with maxBlockSize 4096 gives 40960. With
                    // strategy 1 it is already a sample number and is stored as is.
                    sampleNumberHolder.sampleNumber = if (blockingStrategy == 0) codedNumber * streamInfo.maxBlockSize else codedNumber
                    // This must run after the coded number is read, because block-size codes 6 and
                    // 7 consume one or two extra bytes that come next in the stream.
                    val samplesPerFrame: Int = getSampleCount(header, blockSizeCode)
                    // -1 (block-size code 0) and any frame larger than the stream's maximum block
                    // both reject the header.
                    if (samplesPerFrame != -1 && samplesPerFrame <= streamInfo.maxBlockSize) {
                        val sampleRate = streamInfo.sampleRate
                        // Index 0 means the frame defers to the stream's rate, so nothing is read
                        // or compared.
                        if (sampleRateIndex != 0) {
                            if (sampleRateIndex <= 11) {
                                if (sampleRateIndex != streamInfo.sampleRateCode) {
                                    return false
                                }
                            } else if (sampleRateIndex == 12) {
                                // The byte is a rate in thousands. A byte of 48 must match a
                                // stream rate of 48000.
                                if (header.readUnsignedByte() * 1000 != sampleRate) {
                                    return false
                                }
                            } else {
                                // Index 15 is the only value above 14 a 4-bit field can hold, and
                                // it is rejected.
                                if (sampleRateIndex > 14) {
                                    return false
                                }

                                // Index 13 stores the rate directly. Index 14 stores it in tens,
                                // so a short of 4410 gives 44100.
                                val sampleRateFromFrame =
                                    if (sampleRateIndex == 14) header.readUnsignedShort() * 10 else header.readUnsignedShort()
                                if (sampleRateFromFrame != sampleRate) {
                                    return false
                                }
                            }
                        }

                        // The checksum is read last, after every optional field, so the reader
                        // lands on the byte that follows them.
                        val checksum = header.readUnsignedByte()
                        val frameStartPosition: Int = header.position
                        val frameData: ByteArray = header.data
                        // Index of the checksum byte just read. The exclusive range stops before
                        // it.
                        val checksumEndIndex = frameStartPosition - 1
                        var computedChecksum = 0
                        // Table-driven checksum over the header bytes, excluding the checksum byte itself.
                        for (i in headerPosition until checksumEndIndex) {
                            // Masking with 255 undoes Byte sign extension. A byte of -1 becomes
                            // 255, which keeps the table index within 0..255.
                            val tableIndex: Int = computedChecksum xor (frameData[i].toInt() and 255)
                            computedChecksum = CrcTables.crc8[tableIndex]
                        }
                        checksum == computedChecksum
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    /**
     * Returns the NIST prime curve for the given selector: 1 = P-256, 2 = P-384, otherwise P-521.
     */
    fun getNistCurve(curveType: Int): ECParameterSpec {
        // Any selector other than 1 or 2, including 0 and negatives, falls through to the last
        // curve.
        when (curveType) {
            1 -> return buildCurveSpec(
                "115792089210356248762697446949407573530086143415290314195533631308867097853951",
                "115792089210356248762697446949407573529996955224135760342422259061068512044369",
                "5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b",
                "6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296",
                "4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5"
            )
            2 -> return buildCurveSpec(
                "39402006196394479212279040100143613805079739270465446667948293404245721771496870329047266088258938001861606973112319",
                "39402006196394479212279040100143613805079739270465446667946905279627659399113263569398956308152294913554433653942643",
                "b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef",
                "aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7",
                "3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f"
            )
        }
        return buildCurveSpec(
            "6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151",
            "6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449",
            "051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00",
            "c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66",
            "11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650"
        )
    }

    /**
     * p and n are parsed as decimal; b, x and y as hexadecimal. The a coefficient is always p − 3
     * and the cofactor passed is 1.
     */
    fun buildCurveSpec(
        p: String,
        n: String,
        b: String,
        x: String,
        y: String
    ): ECParameterSpec {
        val bigP: BigInteger = BigInteger(p)
        val bigN: BigInteger = BigInteger(n)
        val bigA: BigInteger = BigInteger("3")
        val bigBVal: BigInteger = BigInteger(b, 16)
        val bigXVal: BigInteger = BigInteger(x, 16)
        val bigYVal: BigInteger = BigInteger(y, 16)
        val field: ECFieldFp = ECFieldFp(bigP)
        val curve: EllipticCurve = EllipticCurve(field, bigP.subtract(bigA), bigBVal)
        val generator: ECPoint = ECPoint(bigXVal, bigYVal)
        return ECParameterSpec(curve, generator, bigN, 1)
    }

    fun buildSharedElements(vararg views: Pair<View, String>): FragmentNavigator.Extras {
        // A LinkedHashMap keeps the callers' order. If one view appears twice, its last name wins.
        val pairs: MutableMap<View, String> = LinkedHashMap()
        for ((k, v) in views) {
            pairs[k] = v
        }
        return FragmentNavigator.Extras.Builder().addSharedElements(pairs).build()
    }

    /**
     * No normalisation: joinPath("a/", "b") returns "a//b", and an empty child leaves a trailing
     * separator.
     */
    fun joinPath(s: String, child: String): String = "$s${File.separator}$child"

    fun getItemSelector(dialog: MaterialDialog): Drawable? {
        val context = dialog.context
        val selector: Drawable? = MDUtil.resolveDrawable(context, attr = R.attr.md_item_selector)
        // Only a RippleDrawable is tinted; any other selector is returned untouched. The drawable
        // itself is mutated, not a copy.
        if (selector is RippleDrawable) {
            val rippleColor = dialog.resolveColor(attr = R.attr.md_ripple_color)
            // A resolved color of 0 leaves the theme's ripple color in place.
            if (rippleColor != 0) {
                selector.setColor(ColorStateList.valueOf(rippleColor))
            }
        }
        return selector
    }


    fun ComponentCallbacks.getKoinFor(): Koin {
        // Components that implement KoinComponent use their own container. Everything else needs
        // the global one and fails with IllegalStateException before Koin is started.
        return if (this is KoinComponent) getKoin() else GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
    }

    fun getRecyclerAdapter(dialog: MaterialDialog): RecyclerView.Adapter<*>? {
        // Returns null when the dialog's content has no recycler view.
        return dialog.view.contentLayout.recyclerView?.adapter
    }

    fun formatAudioInfo(song: Song): String {
        val file = File(song.data)
        // A missing file yields "-". Any failure while reading or parsing the tags yields " - ",
        // with spaces, so the two cases can be told apart.
        return if (file.exists()) try {
            val audioFile = AudioFileIO.read(File(song.data))
            val header = audioFile.audioHeader
            val uriString = Uri.fromFile(file).toString()
            // The whole URI is percent-encoded before the extension lookup, so path separators and
            // spaces become escapes. For example, "x.mp3" ends up as "MP3".
            val encodedUrl = URLEncoder.encode(uriString, "utf-8")
            val extension = MimeTypeMap.getFileExtensionFromUrl(encodedUrl)
                .uppercase(Locale.ROOT)
            val bitrate = header.bitRate
            // The header's rate is parsed to Int, so a non-numeric value throws and lands in the
            // catch. 44100 becomes 44.1.
            val sampleRate = (header.sampleRate.toInt() / 1000.0).toFloat()
            "$extension • $bitrate kb/s • $sampleRate kHz"
        } catch (e: Exception) {
            " - "
        } else "-"
    }

    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        try {
            // When the context carries a handler, that handler alone deals with the exception and
            // the global path is skipped.
            val handler = context[CoroutineExceptionHandler.Key]
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (t: Throwable) {
            // If the handler threw something new, that throwable becomes the cause of a wrapper
            // and the original is attached as suppressed, so neither is lost. If the handler
            // rethrew the same object, it is passed on unwrapped.
            val handlerException = if (exception !== t) {
                val merged = RuntimeException("Exception while trying to handle coroutine exception", t)
                merged.addSuppressed(exception)
                merged
            } else {
                exception
            }
            kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, handlerException)
            return
        }
        kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, exception)
    }


    fun indexOfAnyChar(
        text: String,
        charSet: String,

        startIndex: Int
    ): Int {
        // When nothing matches, this returns text.length rather than -1. A startIndex at or past
        // the end does the same, and a negative startIndex makes text[i] throw.
        val last = text.length
        for (i in startIndex until last) {
            val chAtIndex = text[i]
            if (charSet.contains(chAtIndex)) {
                return i
            }
        }
        return text.length
    }

    fun createCornerDialog(fragment: Fragment): MaterialDialog {
        val dialog = MaterialDialog(fragment.requireContext())
        val res = R.dimen.m3_dialog_corner_size
        // getDimension converts the dimension resource to pixels using the dialog's window
        // context.
        dialog.cornerRadius = dialog.windowContext.resources.getDimension(res)
        // The invalidation itself is private; the public cornerRadius(res) runs it.
        dialog.cornerRadius(res = res)
        return dialog
    }

    fun createDialogBuilder(fragment: Fragment, resId: Int): MaterialAlertDialogBuilder {
        // A theme override of 0 builds the dialog with the fragment context's own theme.
        val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
        builder.setTitle(resId)
        return builder
    }

    fun buildRequestOptions(optionsBuilder: NavigationOptionsDsl.() -> Unit): NavigationOptions {
        val dsl = NavigationOptionsDsl()
        // The DSL block runs first, so every read below sees the caller's settings.
        dsl.optionsBuilder()
        val builder = dsl.builder
        builder.singleTop = dsl.singleTop
        // Saved state is never restored, whatever the block set.
        builder.restoreState = false
        val popUpToRoute = dsl.popUpToRoute
        // A route takes precedence over an ID: popUpToId is cleared to -1 and saving state is
        // turned off. Without a route, the ID and the inclusive flag are used.
        if (popUpToRoute != null) {
            val inclusive = dsl.inclusive
            builder.popUpToRoute = popUpToRoute
            builder.popUpToId = -1
            builder.popUpToSaveState = false
            builder.popUpToInclusive = inclusive
        } else {
            builder.setPopUpTo(dsl.popUpToId, dsl.inclusive)
        }
        return builder.build()
    }


    fun readIndexInfo(database: SupportSQLiteDatabase, name: String, descending: Boolean): TableInfo.Index? {
        // The cursor lists one row per index column. The use block closes it on every exit,
        // including the early null return.
        val cursor = database.query("PRAGMA index_xinfo(`$name`)")
        cursor.use {
            val seqnoColumnIndex = cursor.getColumnIndex("seqno")
            val cidColumnIndex = cursor.getColumnIndex("cid")
            val nameColumnIndex = cursor.getColumnIndex("name")
            val descColumnIndex = cursor.getColumnIndex("desc")
            // If any expected column is missing, the method returns null instead of a partial
            // index.
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                return null
            }

            // Both maps are keyed by seqno, so values come out in index order even if rows arrive
            // in another order. The two lists therefore stay aligned position by position.
            val indexColumns = TreeMap<Int, String>()
            val indexOrders = TreeMap<Int, String>()

            while (cursor.moveToNext()) {
                // Skip columns with a negative cid.
                val cid = cursor.getInt(cidColumnIndex)
                if (cid < 0) {
                    continue
                }

                val seq = cursor.getInt(seqnoColumnIndex)
                val columnName = cursor.getString(nameColumnIndex)
                val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"

                indexColumns[seq] = columnName
                indexOrders[seq] = order
            }

            // The descending flag is passed through unchanged as the Index's second argument.
            return TableInfo.Index(
                name,
                descending,
                indexColumns.values.toList(),
                indexOrders.values.toList()
            )
        }
    }

    /**
     * The cursor stays open; the caller owns it and must close it. A missing column gives index
     * -1, and reading from it throws.
     */
    fun readForeignKeys(cursor: Cursor): List<TableInfo.ForeignKeyWithSequence> {
        val idColumnIndex = cursor.getColumnIndex("id")
        val seqColumnIndex = cursor.getColumnIndex("seq")
        val fromColumnIndex = cursor.getColumnIndex("from")
        val toColumnIndex = cursor.getColumnIndex("to")

        return buildList {
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val seq = cursor.getInt(seqColumnIndex)
                val from = cursor.getString(fromColumnIndex)
                val to = cursor.getString(toColumnIndex)

                add(
                    TableInfo.ForeignKeyWithSequence(
                        id,
                        seq,
                        from,
                        to,
                    ),
                )
            }
        }.sorted()
    }

    fun MaterialDialog.updateListItems2(
        res: Int? = null,
        items: List<CharSequence>? = null,
        selection: IntArray? = null,
        ln: ((MaterialDialog, Int, CharSequence) -> Unit)? = null,
    ): MaterialDialog {
        // Literal items win over res when both are given. If neither is given, the method throws
        // before touching the dialog.
        if (res == null && items == null) {
            throw IllegalArgumentException("updateListItems: You must specify a resource ID or literal value")
        }
        val listItems = if (items == null) this.windowContext.resources.getStringArray(res!!).toList() else items
        val adapter = getRecyclerAdapter(this)
        // The check runs before any change, so a dialog without a plain list adapter is left as it
        // was.
        if (adapter !is PlainListAdapter)
            throw IllegalStateException("updateListItems(...) can't be used before you've created a plain list dialog.")
        adapter.items = listItems
        // A null listener keeps the current one rather than clearing it.
        ln?.let { adapter.itemSelectListener = it }
        adapter.notifyItemsChanged()
        // Selection is applied after the items are replaced, with a second refresh so the indices
        // refer to the new list.
        if (selection != null) {
            adapter.selectedIndices = selection
            adapter.notifyItemsChanged()
        }
        return this
    }

    fun getSampleCount(header: ByteReader, blockSizeCode: Int): Int {
        // Codes 2–5 give 576, 1152, 2304 and 4608. Codes 6 and 7 read one or two more bytes and
        // add one, giving 1..256 or 1..65536. Codes 8–15 give 256 through 32768. Code 0 gives -1.
        return when (blockSizeCode) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl blockSizeCode - 2
            6 -> header.readUnsignedByte() + 1
            7 -> header.readUnsignedShort() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl blockSizeCode - 8
            else -> -1
        }
    }

    @Throws(GeneralSecurityException::class)
    fun getCurvePrime(curve: EllipticCurve): BigInteger {
        // Only fields over a prime are accepted. Characteristic-two fields throw, and so does
        // every caller that relies on this method.
        val field = curve.field
        if (field is ECFieldFp) {
            return field.p
        }
        throw GeneralSecurityException("Only curves over prime order fields are supported")
    }

    fun buildUserInfo(request: zzbfd, personalizedAds: Boolean): MediationRequest {
        // When the source set exists it is copied into a new HashSet; when it is null, null is
        // passed on.
        val keywords: Set<String?>? = if (request.o != null) HashSet(request.o) else null
        // The long is read as milliseconds since the epoch.
        val birthday = Date(request.l)
        // Values 1 and 2 map to MALE and FEMALE. Everything else, including 0, becomes UNKNOWN.
        val gender = when (request.n) {
            1 -> AdRequest.Gender.MALE
            2 -> AdRequest.Gender.FEMALE
            else -> AdRequest.Gender.UNKNOWN
        }

        return MediationRequest(keywords, birthday, gender)
    }

    @Throws(IllegalArgumentException::class)
    fun decodeBase64(s: String, websafe: Boolean): ByteArray {
        // The websafe flags use '-' and '_' and do not require padding. Malformed input makes
        // Base64.decode itself throw IllegalArgumentException.
        val b = Base64.decode(s, if (websafe) Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING else Base64.NO_WRAP)
        // An empty input decodes to an empty array and is returned. Only a non-empty input that
        // yields nothing is rejected.
        if (b.isEmpty() && s.isNotEmpty()) {
            throw IllegalArgumentException("Unable to decode $s")
        } else return b
    }


    /**
     * Validate that the point is on the elliptic curve. If the point is not valid then a
     * GeneralSecurityException is thrown.
     */
    @Throws(GeneralSecurityException::class)
    fun validatePoint(point: ECPoint, curve: EllipticCurve) {
        val p = getCurvePrime(curve)
        // ECPoint reports null coordinates only for the point at infinity, which is rejected next.
        val x: BigInteger? = point.affineX
        val y: BigInteger? = point.affineY

        if (x == null || y == null) {
            throw GeneralSecurityException("point is at infinity")
        }

        // Check that 0 <= x < p.
        if (x.signum() == -1 || x >= p) {
            throw GeneralSecurityException("x is out of range")
        }
        // Check that 0 <= y < p.
        if (y.signum() == -1 || y >= p) {
            throw GeneralSecurityException("y is out of range")
        }
        // Check that y^2 = x^3 + ax + b (mod p).
        val lhs = y.multiply(y).mod(p)
        // Horner form: ((x·x + a)·x + b) equals x³ + ax + b, using one multiply fewer.
        val rhs = x.multiply(x).add(curve.a).multiply(x).add(curve.b).mod(p)
        if (lhs != rhs) {
            throw GeneralSecurityException("Point is not on curve")
        }
    }

    fun createFailure(exception: Throwable): Any {
        // The return type is Any so the Failure can stand in for a boxed Result value.
        // throwOnFailure unwraps it.
        return Result.Failure(exception)
    }

    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        // hypot avoids overflow in the intermediate squares. The points (0,0) and (3,4) give 5.
        return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
    }

    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        // A fraction of 0 returns start and 1 returns stop. Values are not clamped, so lerp(0, 8,
        // 0.25) gives 2 and a fraction of 2 extrapolates to 16.
        return fraction * stop + (1.0f - fraction) * start
    }

    // Rethrows the stored exception when the value is a failed result.
    fun throwOnFailure(value: Any?) {
        // Any other value, including null, passes without effect.
        if (value is Result.Failure) {
            throw value.exception
        }
    }

    fun errorCodeToInt(code: AdRequest.ErrorCode): Int {
        // The mapping follows enum position, not name, so reordering the enum's constants changes
        // the results. Ordinals past 2 map to 0.
        return when (code.ordinal) {
            0 -> 1
            1 -> 3
            2 -> 2
            else -> 0
        }
    }

    fun encodeBase64(bytes: ByteArray, websafe: Boolean): String {
        // For the single byte 0xFF, standard mode gives "/w==" and websafe mode gives "_w".
        return Base64.encodeToString(bytes, if (websafe) Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING else Base64.NO_WRAP)
    }

    /**
     * A null or non-Action argument makes the cast throw instead of being ignored.
     */
    override fun accept(visitor: Any?) {
        (visitor as Action).perform()
    }
}
