/*
 * Converts Bill objects to and from JSON objects with eight keys, including a nested user object
 * that a User delegate adapter reads and writes. The constructor gets four delegate adapters and
 * fixes the key order. fromJson sends each recognized key to its adapter and clears one mask bit
 * per key found. It then builds the Bill through a reflected constructor cached in constructorRef,
 * so missing keys take defaults. toJson writes all eight keys in the options order.
 */
package gmbh.wapp.specs.hyped.models;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class BillJsonAdapter extends JsonAdapter {
  /**
   * Used for both id and createdAt.
   */
  public final JsonAdapter<Long> longAdapter;
  /**
   * Nested user values go through whatever adapter Moshi supplies for User.
   */
  public final JsonAdapter<User> userAdapter;
  public final JsonAdapter<Integer> integerAdapter;
  /**
   * Shared by productIdentifier, receipt, transactionIdentifier and userAgent.
   */
  public final JsonAdapter<String> stringAdapter;
  public final JsonReader.Options options;
  public volatile Constructor<Bill> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each property read clears its bit, the rest fall back to constructor defaults.
      int mask0 = -1;
      Long billId = null;
      User user = null;
      Long createdAt = null;
      Integer amount = null;
      String productIdentifier = null;
      String receipt = null;
      String transactionIdentifier = null;
      String userAgent = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // Cases 0 to 7 follow the options order; the key id, at index 0, is stored in billId.
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            // The key at index n clears bit n, so the eight keys use bits 0 to 7.
            mask0 = (int) ((long) mask0 & 0xFFFFFFFEL);
            billId = longAdapter.fromJson(reader);
          break;
          case 1:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFDL);
            // The whole nested object is consumed here; an error inside it stops the Bill read.
            user = userAdapter.fromJson(reader);
          break;
          case 2:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFBL);
            createdAt = longAdapter.fromJson(reader);
          break;
          case 3:
            mask0 = (int) ((long) mask0 & 0xFFFFFFF7L);
            amount = integerAdapter.fromJson(reader);
          break;
          case 4:
            mask0 = (int) ((long) mask0 & 0xFFFFFFEFL);
            productIdentifier = stringAdapter.fromJson(reader);
          break;
          case 5:
            mask0 = (int) ((long) mask0 & 0xFFFFFFDFL);
            receipt = stringAdapter.fromJson(reader);
          break;
          case 6:
            mask0 = (int) ((long) mask0 & 0xFFFFFFBFL);
            transactionIdentifier = stringAdapter.fromJson(reader);
          break;
          case 7:
            // Bit 7 is 0x80, the last bit used.
            mask0 = (int) ((long) mask0 & 0xFFFFFF7FL);
            userAgent = stringAdapter.fromJson(reader);
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<Bill> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Eight property parameters, then the int mask and the marker slot that receives null.
        localConstructor = Bill.class.getDeclaredConstructor(Long.class, User.class, Long.class, Integer.class, String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "Bill::class.java.getDecl…his.constructorRef = it }");
      }
      // Example: JSON with only amount and receipt clears bits 3 and 5 (0x28), which gives mask0
      // 0xFFFFFFD7, or -41. The other six properties fall back to their defaults.
      Bill newInstance = localConstructor.newInstance(billId, user, createdAt, amount, productIdentifier, receipt, transactionIdentifier, userAgent, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch(Throwable error) {
      // Reflection and parse errors propagate as thrown, checked exceptions included.
      throw rethrow(error);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object bill) throws IOException {
    Bill value_ = (Bill) bill;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Stops with NullPointerException when given no Bill.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // The id field is written under the key id, which fromJson reads back into billId.
    writer.name("id");
    longAdapter.toJson(writer, value_.id);
    writer.name("user");
    userAdapter.toJson(writer, value_.user);
    writer.name("createdAt");
    longAdapter.toJson(writer, value_.createdAt);
    writer.name("amount");
    integerAdapter.toJson(writer, value_.amount);
    writer.name("productIdentifier");
    stringAdapter.toJson(writer, value_.productIdentifier);
    writer.name("receipt");
    stringAdapter.toJson(writer, value_.receipt);
    writer.name("transactionIdentifier");
    stringAdapter.toJson(writer, value_.transactionIdentifier);
    writer.name("userAgent");
    stringAdapter.toJson(writer, value_.userAgent);
    writer.endObject();
  }

  public BillJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Class<Long> longClass = Long.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    longAdapter = moshi.adapter(longClass, emptySet, "id");
    userAdapter = moshi.adapter(User.class, emptySet, "user");
    integerAdapter = moshi.adapter(Integer.class, emptySet, "amount");
    stringAdapter = moshi.adapter(String.class, emptySet, "productIdentifier");
    // Changing this order requires renumbering the cases in fromJson.
    options = JsonReader.Options.of("id", "user", "createdAt", "amount", "productIdentifier", "receipt", "transactionIdentifier", "userAgent");
  }

  @Override
  public String toString() {
    // Yields GeneratedJsonAdapter(Bill).
    StringBuilder builder = new StringBuilder(34);
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("Bill");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
