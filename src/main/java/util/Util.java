/*
 * Unrelated static helpers covering several areas. They handle arrays, compare and bounds-check
 * byte ranges, and round doubles to int. They format bytes as hex or as escaped text, read offline
 * signal records and request statistics from a SQLite database, and set MediaFormat entries. Each
 * database method closes its cursor before returning the values it read.
 */
package util;

import bytes.ByteOrderReader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaFormat;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.u1_2;

import app.transfer.MiscUtils;

import kotlinx.coroutines.internal.DispatchedContinuation;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import ads.appopen.wiring.ByteSequence;
import ads.appopen.wiring.ProtoParseException;
import ads.appopen.wiring.SignalProto;

public class Util {
    public static final int[]   ATTRS_NAME_ID_TAG = { android.R.attr.name, android.R.attr.id, android.R.attr.tag };

    public static final int[]   ATTRS_NAME_TAG    = { android.R.attr.name, android.R.attr.tag };

    public static CompletableJob emptySink(Job parent, int flags) {
        return new u1_2(null);
    }

    /**
     * Capacity 0 gives an empty array and a negative capacity throws. The returned array is really
     * an Object[], so assigning it to a more specific array type fails at run time.
     */
    public static final <E> E[] arrayOfNulls(int capacity) {
        if ((capacity >= 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return (E[]) new Object[capacity];
    }

    /**
     * No bounds checks are done, so callers must ensure both ranges fit, or an
     * ArrayIndexOutOfBoundsException is thrown. A byteCount of 0 returns true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is. Comparing size - offset avoids
        // the overflow of offset + byteCount. Example: size=10, offset=4, byteCount=7 gives 6 < 7,
        // so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final <T> T[] copyOfUninitialized(T[] array, int newSize) {
        // A larger newSize pads with nulls and a smaller one truncates.
        Object[] copyOf = Arrays.copyOf(array, newSize);
        return (T[]) copyOf;
    }

    /**
     * A delegate that is not dispatched gets a new continuation with mode 1. For a dispatched
     * delegate, the continuation it yields is reused only if it is non-null and its D() check
     * passes; otherwise a new one with mode 2 is created.
     */
    public static final <T> CancellableContinuationImpl<T> claimContinuation(Continuation<? super T> delegate) {
        if (!(delegate instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(delegate, 1);
        }
        CancellableContinuationImpl continuation = ((DispatchedContinuation) delegate).l();
        if (continuation == null || !continuation.D()) {
            continuation = null;
        }
        if (continuation == null) {
            continuation = new CancellableContinuationImpl<>(delegate, 2);
        }
        return continuation;
    }

    public static final <E> void resetAt(E[] array, int index) {
        array[index] = null;
    }

    /**
     * Clears fromIndex inclusive up to toIndex exclusive; nothing happens when fromIndex >=
     * toIndex.
     */
    public static final <E> void resetRange(E[] array, int fromIndex, int toIndex) {
        while (fromIndex < toIndex) {
            resetAt(array, fromIndex);
            fromIndex++;
        }
    }

    /**
     * Values beyond the int range clamp to its limits instead of wrapping. Math.round rounds
     * halves up, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static final int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            if (value < Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            // The long from Math.round fits in an int because out-of-range values were handled
            // above.
            return (int) Math.round(value);
        }
    }

    public static final String toHexString(byte b) {
        char[] cArr = new char[2];
        char[] digits = ByteOrderReader.HEX_DIGITS;
        // Masking with 15 removes the sign extension of >> on negative bytes. For b = -1, (b >> 4)
        // is -1 and & 15 gives index 15 for both digits.
        cArr[0] = digits[(b >> 4) & 15];
        cArr[1] = digits[b & 15];
        return new String(cArr);
    }

    /**
     * Produces a C-style escaped string. Quotes and backslash get a backslash prefix, bytes 7 to
     * 13 get letter escapes, and other bytes outside 32..126 become a three-digit octal escape.
     * Example: byte 0x80 gives 2, 0 and 0 as digits, so "\200" is written. This works whether
     * byteAt returns it as 128 or -128, because only the low eight bits are shifted out.
     */
    public static String escapeBytes(ByteSequence bytes) {
        // Sized for the unescaped length; the builder grows when escapes add characters.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int g = bytes.byteAt(i);
            if (g != 34) {
                if (g != 39) {
                    if (g != 92) {
                        switch (g) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (g < 32 || g > 126) {
                                    sb.append('\\'); // Escaping '\'
                                    sb.append((char) (((g >>> 6) & 3) + 48)); // Octal representation
                                    sb.append((char) (((g >>> 3) & 7) + 48));
                                    // g now holds the last octal digit, so the shared append below
                                    // writes it.
                                    g = (g & 7) + 48;
                                }
                                sb.append((char) g);
                                break;
                        }
                    } else {
                        sb.append("\\\\"); // Escaping '\\'
                    }
                } else {
                    sb.append("\\'"); // Escaping single quote
                }
            } else {
                sb.append("\\\""); // Escaping double quote
            }
        }
        return sb.toString();
    }

    /**
     * Collects the parsed proto from every row of the table. Rows that fail to parse are logged
     * and skipped, so the list may be shorter than the row count, or empty.
     */
    public static ArrayList<SignalProto> readOfflineSignals(SQLiteDatabase database) {
        ArrayList<SignalProto> arrayList = new ArrayList<>();
        Cursor query = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (query.moveToNext()) {
            byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                arrayList.add(SignalProto.parse(blob));
            } catch (ProtoParseException e) {
                MiscUtils.logError("Unable to deserialize proto from offline signals database:");
                MiscUtils.logError(e.getMessage());
            }
        }
        query.close();
        return arrayList;
    }

    /**
     * Keys follow list order as csd-0, csd-1 and so on. ByteBuffer.wrap shares the given arrays
     * rather than copying them.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            StringBuilder sb = new StringBuilder(15);
            sb.append("csd-");
            sb.append(i);
            mediaFormat.setByteBuffer(sb.toString(), ByteBuffer.wrap(list.get(i)));
        }
    }

    /**
     * Reads only the first matching row and returns 0 when there is none.
     */
    public static int queryStatisticInt(SQLiteDatabase database, int statistic) {
        Cursor queryStatistic = queryStatistic(database, statistic);
        int value = 0;
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            value = queryStatistic.getInt(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return value;
    }

    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int value) {
        // -1 marks an unset value, so the key is left out of the format.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static long queryLastSuccessTime(SQLiteDatabase database) {
        // Statistic 2 selects last_successful_request_time, which is read as a long.
        Cursor queryStatistic = queryStatistic(database, 2);
        long value = 0L;
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            value = queryStatistic.getLong(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return value;
    }

    // 0: failed requests, 1: total requests, anything else: last successful request time.
    public static Cursor queryStatistic(SQLiteDatabase database, int statistic) {
        String[] columns = {"value"};
        String[] selectionArgs = new String[1];
        if (statistic == 0) {
            selectionArgs[0] = "failed_requests";
        } else if (statistic != 1) {
            selectionArgs[0] = "last_successful_request_time";
        } else {
            selectionArgs[0] = "total_requests";
        }
        // The statistic name is bound through the ? placeholder rather than concatenated into the
        // SQL.
        return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
    }


}
