package app.jwt;

import com.squareup.moshi.JsonAdapter;

import java.util.List;

import app.core.NoResult;
import app.functions.UnaryFunction;
import app.json.JsonOutput;
import app.runtime.Checks;
import app.runtime.LambdaBase;

/**
 * Writes "aud" as a plain string when there is exactly one audience, otherwise as an array.
 */
public final class AudWriter extends LambdaBase implements UnaryFunction {
    public final JwtPayload payload;
    public final JwtPayloadJsonAdapter adapter;

    public AudWriter(JwtPayload jwtPayload, JwtPayloadJsonAdapter jwtPayloadJsonAdapter) {
        super(1);
        this.payload = jwtPayload;
        this.adapter = jwtPayloadJsonAdapter;
    }

    public final void invoke(JsonOutput writer) {
        JsonAdapter valueAdapter;
        Object aud;
        Checks.notNullParameter(writer, "$this$named");
        List<String> audList = this.payload.aud;
        Integer size;
        if (audList == null) {
            size = null;
        } else {
            size = audList.size();
        }
        // a single audience is written as a plain string
        if (size == null || size.intValue() != 1) {
            valueAdapter = this.adapter.stringListAdapter;
            aud = this.payload.aud;
        } else {
            valueAdapter = this.adapter.nullableStringAdapter;
            aud = this.payload.aud.get(0);
        }
        valueAdapter.toJson(writer, aud);
    }

    @Override // app.functions.UnaryFunction
    public Object invoke(Object obj) {
        invoke((JsonOutput) obj);
        return NoResult.INSTANCE;
    }
}
