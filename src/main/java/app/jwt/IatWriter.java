package app.jwt;

import app.core.NoResult;
import app.functions.UnaryFunction;
import app.json.JsonOutput;
import app.runtime.Checks;
import app.runtime.LambdaBase;

/**
 * Writes the "iat" value of the captured payload with the long adapter; writeNamed writes the
 * name.
 */
public final class IatWriter extends LambdaBase implements UnaryFunction {
    public final JwtPayloadJsonAdapter adapter;
    public final JwtPayload payload;

    public IatWriter(JwtPayloadJsonAdapter jwtPayloadJsonAdapter, JwtPayload jwtPayload) {
        super(1);
        this.adapter = jwtPayloadJsonAdapter;
        this.payload = jwtPayload;
    }

    public final void invoke(JsonOutput writer) {
        Checks.notNullParameter(writer, "$this$named");
        this.adapter.longAdapter.toJson(writer, this.payload.iat);
    }

    @Override // app.functions.UnaryFunction
    public Object invoke(Object obj) {
        invoke((JsonOutput) obj);
        return NoResult.INSTANCE;
    }
}
