/*
 * Converts Account objects to and from JSON objects with the keys id, email, mailVerified,
 * accountType and blockedAt. The constructor gets one delegate adapter per value type from the
 * Moshi instance and fixes the key order in options. fromJson matches keys against that order and
 * records which ones were present in a bitmask. It then builds the Account through a reflected
 * constructor that is cached on first use. toJson writes all five keys in the same order.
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

public final class AccountJsonAdapter extends JsonAdapter {
  /**
   * Used by both the id and the blockedAt properties, which are both Long.
   */
  public final JsonAdapter<Long> longAdapter;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Boolean> booleanAdapter;
  public final JsonAdapter<AccountType> accountTypeAdapter;
  /**
   * The key order here sets the indices that selectName returns, so the switch cases in fromJson
   * must stay in step with it.
   */
  public final JsonReader.Options options;
  /**
   * Filled lazily by the first fromJson call. It is volatile so other threads see the cached
   * constructor; a race only repeats the lookup.
   */
  public volatile Constructor<Account> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each property read clears its bit, the rest fall back to constructor defaults.
      int mask0 = -1;
      Long accountId = null;
      String email = null;
      Boolean mailVerified = null;
      AccountType accountType = null;
      Long blockedAt = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // The index follows options: 0 for id up to 4 for blockedAt. A key that is not listed
        // gives -1 and is skipped together with its value.
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            // Widening to long and masking keeps the low 32 bits with bit 0 cleared; for example
            // -1 becomes 0xFFFFFFFE, which is -2 as an int. The bit is cleared before the read, so
            // the constructor gets whatever value the adapter returns instead of the default.
            mask0 = (int) ((long) mask0 & 0xFFFFFFFEL);
            accountId = longAdapter.fromJson(reader);
          break;
          case 1:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFDL);
            email = stringAdapter.fromJson(reader);
          break;
          case 2:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFBL);
            mailVerified = booleanAdapter.fromJson(reader);
          break;
          case 3:
            mask0 = (int) ((long) mask0 & 0xFFFFFFF7L);
            accountType = accountTypeAdapter.fromJson(reader);
          break;
          case 4:
            mask0 = (int) ((long) mask0 & 0xFFFFFFEFL);
            blockedAt = longAdapter.fromJson(reader);
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<Account> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The trailing int and marker parameters receive mask0 and null. The lookup runs once per
        // adapter and throws if Account has no constructor with this signature.
        localConstructor = Account.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, AccountType.class, Long.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "Account::class.java.getD…tructorRef =\n        it }");
      }
      // Example: JSON with only id and email clears bits 0 and 1, so mask0 is 0xFFFFFFFC (-4) and
      // mailVerified, accountType and blockedAt take their defaults.
      Account newInstance = localConstructor.newInstance(accountId, email, mailVerified, accountType, blockedAt, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch(Throwable error) {
      // Reflection and reader errors propagate unchanged, including checked ones that fromJson
      // does not declare.
      throw rethrow(error);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object account) throws IOException {
    Account value_ = (Account) account;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Account fails here with NullPointerException before anything is written.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Every key is written in the options order, whatever its value.
    writer.name("id");
    longAdapter.toJson(writer, value_.id);
    writer.name("email");
    stringAdapter.toJson(writer, value_.email);
    writer.name("mailVerified");
    booleanAdapter.toJson(writer, value_.mailVerified);
    writer.name("accountType");
    accountTypeAdapter.toJson(writer, value_.accountType);
    writer.name("blockedAt");
    longAdapter.toJson(writer, value_.blockedAt);
    writer.endObject();
  }

  public AccountJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Class<Long> longClass = Long.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    // Only the first property that uses this adapter is named here; blockedAt reuses the same Long
    // adapter.
    longAdapter = moshi.adapter(longClass, emptySet, "id");
    stringAdapter = moshi.adapter(String.class, emptySet, "email");
    booleanAdapter = moshi.adapter(Boolean.class, emptySet, "mailVerified");
    accountTypeAdapter = moshi.adapter(AccountType.class, emptySet, "accountType");
    options = JsonReader.Options.of("id", "email", "mailVerified", "accountType", "blockedAt");
  }

  @Override
  public String toString() {
    // Produces GeneratedJsonAdapter(Account).
    StringBuilder builder = new StringBuilder(38);
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("Account");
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
