/*
 * Converts between JSON objects and Package instances with Moshi. The constructor obtains one
 * String adapter and one Integer adapter. fromJson reads the four keys into locals, then builds
 * the object through Package's default-argument constructor, which it finds by reflection. toJson
 * writes the same four keys back in a fixed order. The reflected constructor is cached in
 * constructorRef after the first lookup, so later reads reuse it; the adapters, the option table
 * and that cache are the only state shared between calls.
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

public final class PackageJsonAdapter extends JsonAdapter<Package> {
  /**
   * The name order here fixes the index that selectName returns, so it must stay aligned with
   * cases 0 to 3 in fromJson.
   */
  public final JsonReader.Options options;

  /**
   * One adapter is shared by packageId, name and description, since all three are read and written
   * as String.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Integer> integerAdapter;

  /**
   * Filled lazily by fromJson. Being volatile, a constructor stored by one thread is visible to
   * others, though two racing first reads may each look it up.
   */
  public volatile Constructor<Package> constructorRef;

  public PackageJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("packageId", "name", "description", "packagePriceInCoins");
    Class cls = String.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter adapter = moshi.adapter(cls, emptySet, "packageId");
    this.stringAdapter = adapter;
    adapter = moshi.adapter(Integer.class, emptySet, "packagePriceInCoins");
    this.integerAdapter = adapter;
  }

  @Override
  public String toString() {
    // Builds the text GeneratedJsonAdapter(Package).
    StringBuilder stringBuilder = new StringBuilder(28);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("Package");
    stringBuilder.append(')');
    String stringBuilder2 = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }

  @Override
  public Package fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // A cleared bit marks a property that was present; the synthetic constructor defaults the others.
      int mask0 = -1;
      String packageId = null;
      String name = null;
      String description = null;
      Integer packagePriceInCoins = null;
      // Visits every key in the object. A repeated key overwrites the earlier local, and its bit
      // stays cleared.
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // selectName returns -1 without consuming an unknown name, so the name and then its
            // value must both be skipped to keep the reader in step.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            packageId = this.stringAdapter.fromJson(reader);
            // Example: with only packageId and packagePriceInCoins present, mask0 goes from
            // 0xffffffff to 0xfffffffe here and to 0xfffffff6 at case 3, so name and description
            // get their defaults. A present key clears its bit whatever value the adapter returns.
            mask0 &= 0xfffffffe;
            break;
          case 1:
            name = this.stringAdapter.fromJson(reader);
            mask0 &= 0xfffffffd;
            break;
          case 2:
            description = this.stringAdapter.fromJson(reader);
            mask0 &= 0xfffffffb;
            break;
          case 3:
            packagePriceInCoins = this.integerAdapter.fromJson(reader);
            mask0 &= 0xfffffff7;
            break;
        }
      }
      reader.endObject();
      // Reads the volatile field once into a local, so the null check and the later use see the
      // same reference.
      Constructor<Package> constructorRef = this.constructorRef;
      if (constructorRef == null) {
        // The parameters are the four properties in order, then the int mask, then the marker
        // type. A mismatch surfaces as NoSuchMethodException through sneakyThrow.
        constructorRef = Package.class.getDeclaredConstructor(String.class, String.class, String.class, 
            Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructorRef;
        Intrinsics.checkNotNullExpressionValue(constructorRef, "Package::class.java.getD…his.constructorRef = it }");
      }
      // The trailing null is passed for the marker parameter; mask0 tells the constructor which
      // arguments to replace with defaults.
      Package newInstance = constructorRef.newInstance(packageId, name, description, packagePriceInCoins, 
          mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (Package) newInstance;
    } catch (Throwable thrown) {
      // Every failure leaves unchanged, including reader errors and reflection errors. An
      // exception thrown inside the constructor arrives wrapped in InvocationTargetException,
      // since nothing here unwraps it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Package value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Package is rejected here rather than written as JSON null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // All four names are written even when a value is null; the delegate adapter and the writer's
    // settings decide how that null appears.
    writer.name("packageId");
    this.stringAdapter.toJson(writer, value.packageId);
    writer.name("name");
    this.stringAdapter.toJson(writer, value.name);
    writer.name("description");
    this.stringAdapter.toJson(writer, value.description);
    writer.name("packagePriceInCoins");
    this.integerAdapter.toJson(writer, value.packagePriceInCoins);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception leave fromJson, which declares none. The
    // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
