/*
 * Serializes Receipt with Moshi; all five fields are optional and nullable. The constructor builds
 * the key table plus a String adapter and a Boolean adapter. fromJson reads matching keys, clears
 * one mask bit per key seen, and then creates the Receipt through a constructor looked up once by
 * reflection. toJson reads the values back through the model's getters and writes every key in the
 * same order.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;


import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for {@link Receipt}.
 */
public final class ReceiptJsonAdapter extends JsonAdapter<Receipt> {
  /**
   * selectName indexes into this order, which is also the constructor's parameter order.
   */
  public final JsonReader.Options options;

  /**
   * One String adapter handles four fields: iosReceiptData, iosTransactionId,
   * androidProductIdentifier and androidPurchaseToken.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Boxed Boolean, so isForSubscription can hold null as well as true or false.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Lazily filled on the first fromJson call; volatile gives other threads the stored reference,
   * and concurrent first calls may each repeat the lookup.
   */
  public volatile Constructor<Receipt> constructorRef;

  public ReceiptJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = JsonReader.Options.of(
            "iosReceiptData",
            "isForSubscription",
            "iosTransactionId",
            "androidProductIdentifier",
            "androidPurchaseToken");
    stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "iosReceiptData");
    booleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isForSubscription");
  }

  @Override
  public String toString() {
    // Result is GeneratedJsonAdapter(Receipt); the number only sets the starting buffer size.
    StringBuilder builderAction = new StringBuilder(32);
    builderAction.append("GeneratedJsonAdapter(").append("Receipt").append(')');
    String sb;
    sb = builderAction.toString();
    return sb;
  }

  @Override
  public Receipt fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // All bits set means every parameter is still unread; bit i belongs to option i.
      int mask0 = -1;
      String iosReceiptData = null;
      Boolean isForSubscription = null;
      String iosTransactionId = null;
      String androidProductIdentifier = null;
      String androidPurchaseToken = null;
      while (reader.hasNext()) {
        // Unrecognised keys return -1 and are discarded; if a key repeats, the last value read
        // wins.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            iosReceiptData = this.stringAdapter.fromJson(reader);
            mask0 &= 0xfffffffe;
            continue;
          case 1:
            isForSubscription = this.booleanAdapter.fromJson(reader);
            // Clearing bit 1 marks isForSubscription as read even when its JSON value is null; a
            // body with only this key ends with mask 0xfffffffd, or -3.
            mask0 &= 0xfffffffd;
            continue;
          case 2:
            iosTransactionId = this.stringAdapter.fromJson(reader);
            mask0 &= 0xfffffffb;
            continue;
          case 3:
            androidProductIdentifier = this.stringAdapter.fromJson(reader);
            mask0 &= 0xfffffff7;
            continue;
          case 4:
            androidPurchaseToken = this.stringAdapter.fromJson(reader);
            mask0 &= 0xffffffef;
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      Constructor localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Lookup order is four Strings around one Boolean, then the int mask and the marker class,
        // exactly as passed below.
        localConstructor = Receipt.class.getDeclaredConstructor(String.class, Boolean.class,
                String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "Receipt::class.java.getD…tructorRef =\n        it }");
      }
      // No field is checked for presence, so an empty JSON object still builds a Receipt, with
      // mask -1 and all values null.
      Object instance = localConstructor.newInstance(
        iosReceiptData,
        isForSubscription,
        iosTransactionId,
        androidProductIdentifier,
        androidPurchaseToken,
        mask0, null);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (Receipt) instance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Receipt pojo) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(pojo, "value was null! Wrap in .nullSafe() to write nullable values.");
    // Unlike fromJson, this side has no mask: each key is written even when its getter returns
    // null.
    writer.beginObject();
    writer.name("iosReceiptData");
    this.stringAdapter.toJson(writer, pojo.getIosReceiptData());
    writer.name("isForSubscription");
    this.booleanAdapter.toJson(writer, pojo.isForSubscription());
    writer.name("iosTransactionId");
    this.stringAdapter.toJson(writer, pojo.getIosTransactionId());
    writer.name("androidProductIdentifier");
    this.stringAdapter.toJson(writer, pojo.getAndroidProductIdentifier());
    writer.name("androidPurchaseToken");
    this.stringAdapter.toJson(writer, pojo.getAndroidPurchaseToken());
    writer.endObject();
  }

  // Rethrows reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At run time the generic cast does nothing, so the same throwable object is thrown; the
    // declared return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
