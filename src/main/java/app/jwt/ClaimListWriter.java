package app.jwt;

import com.squareup.moshi.JsonAdapter;

import java.util.List;

import app.core.NoResult;
import app.functions.UnaryFunction;
import app.json.JsonOutput;
import app.runtime.Checks;
import app.runtime.LambdaBase;

/**
 * Writes one extra claim's values, collapsing a one-element list to a plain string.
 */
public final class ClaimListWriter extends LambdaBase implements UnaryFunction {
    public final List<String> value;
    public final JwtPayloadJsonAdapter adapter;

    public ClaimListWriter(List<String> list, JwtPayloadJsonAdapter jwtPayloadJsonAdapter) {
        super(1);
        this.value = list;
        this.adapter = jwtPayloadJsonAdapter;
    }

    public final void invoke(JsonOutput writer) {
        Object obj;
        JsonAdapter valueAdapter;
        Checks.notNullParameter(writer, "$this$named");
        List<String> list = this.value;
        // a single value is written as a plain string
        if (list.size() == 1) {
            valueAdapter = this.adapter.nullableStringAdapter;
            obj = list.get(0);
        } else {
            valueAdapter = this.adapter.nullableStringListAdapter;
            obj = list;
        }
        valueAdapter.toJson(writer, obj);
    }

    @Override // app.functions.UnaryFunction
    public Object invoke(Object obj) {
        invoke((JsonOutput) obj);
        return NoResult.INSTANCE;
    }
}
