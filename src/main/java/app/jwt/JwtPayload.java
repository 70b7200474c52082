/*
 * An immutable value that holds the named claims of a token payload (iss, sub, exp, nbf, iat, jti
 * and aud), plus any other claims as a map from name to a list of strings. Any field may be null,
 * and the no-argument constructor makes a payload with all of them null. equals, hashCode and
 * toString each cover all eight fields, so a payload compares by content rather than by identity.
 */
package app.jwt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class JwtPayload {
    public final List<String> aud;
    /**
     * Claims other than the seven named fields. The adapter stores null here rather than an empty
     * map when there are none.
     */
    public final Map<String, List<String>> claims;
    public final Long exp;
    public final Long iat;
    public final String iss;
    public final String jti;
    public final Long nbf;
    public final String sub;

    public JwtPayload() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * Keeps the given list and map references as they are, so later changes to those objects show
     * through this payload.
     */
    public JwtPayload(String iss, String sub, Long exp, Long nbf, Long iat, String jti, List<String> aud, Map<String, ? extends List<String>> claims) {
        this.iss = iss;
        this.sub = sub;
        this.exp = exp;
        this.nbf = nbf;
        this.iat = iat;
        this.jti = jti;
        this.aud = aud;
        // The double cast only changes the static wildcard type; the same map object is stored.
        this.claims = (Map<String, List<String>>) (Map) claims;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtPayload)) {
            return false;
        }
        JwtPayload jwtPayload = (JwtPayload) obj;
        return Intrinsics.areEqual(this.iss, jwtPayload.iss) && Intrinsics.areEqual(this.sub, jwtPayload.sub) && Intrinsics.areEqual(this.exp, jwtPayload.exp) && Intrinsics.areEqual(this.nbf, jwtPayload.nbf) && Intrinsics.areEqual(this.iat, jwtPayload.iat) && Intrinsics.areEqual(this.jti, jwtPayload.jti) && Intrinsics.areEqual(this.aud, jwtPayload.aud) && Intrinsics.areEqual(this.claims, jwtPayload.claims);
    }

    @Override
    public int hashCode() {
        String iss = this.iss;
        int claimsHash = 0;
        // Each field's hash, or 0 for null, is added to the running result, which is then
        // multiplied by 31 before the next field. With every field null, the result is 0.
        int result = (iss == null ? 0 : iss.hashCode()) * 31;
        String sub = this.sub;
        result = (result + (sub == null ? 0 : sub.hashCode())) * 31;
        Long exp = this.exp;
        result = (result + (exp == null ? 0 : exp.hashCode())) * 31;
        Long nbf = this.nbf;
        result = (result + (nbf == null ? 0 : nbf.hashCode())) * 31;
        Long iat = this.iat;
        result = (result + (iat == null ? 0 : iat.hashCode())) * 31;
        String jti = this.jti;
        result = (result + (jti == null ? 0 : jti.hashCode())) * 31;
        List<String> aud = this.aud;
        result = (result + (aud == null ? 0 : aud.hashCode())) * 31;
        Map<String, List<String>> claims = this.claims;
        if (claims != null) {
            claimsHash = claims.hashCode();
        }
        // The last field, claims, is added without a further multiplication.
        return result + claimsHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("JWTPayload(iss=");
        sb.append(this.iss);
        sb.append(", sub=");
        sb.append(this.sub);
        sb.append(", exp=");
        sb.append(this.exp);
        sb.append(", nbf=");
        sb.append(this.nbf);
        sb.append(", iat=");
        sb.append(this.iat);
        sb.append(", jti=");
        sb.append(this.jti);
        sb.append(", aud=");
        sb.append(this.aud);
        sb.append(", claims=");
        sb.append(this.claims);
        sb.append(')');
        return sb.toString();
    }
}
