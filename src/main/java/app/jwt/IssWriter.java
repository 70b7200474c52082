package app.jwt;

import app.core.NoResult;
import app.functions.UnaryFunction;
import app.json.JsonOutput;
import app.runtime.Checks;
import app.runtime.LambdaBase;

/**
 * Writes the "iss" value of the captured payload with the string adapter; writeNamed writes the
 * name.
 */
public final class IssWriter extends LambdaBase implements UnaryFunction {
    public final JwtPayloadJsonAdapter adapter;
    public final JwtPayload payload;

    public IssWriter(JwtPayloadJsonAdapter jwtPayloadJsonAdapter, JwtPayload jwtPayload) {
        super(1);
        this.adapter = jwtPayloadJsonAdapter;
        this.payload = jwtPayload;
    }

    public final void invoke(JsonOutput writer) {
        Checks.notNullParameter(writer, "$this$named");
        this.adapter.stringAdapter.toJson(writer, this.payload.iss);
    }

    @Override // app.functions.UnaryFunction
    public Object invoke(Object obj) {
        invoke((JsonOutput) obj);
        return NoResult.INSTANCE;
    }
}
