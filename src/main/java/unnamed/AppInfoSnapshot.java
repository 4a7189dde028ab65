package unnamed;

/**
 * A stored login: access token, refresh token, lifetime and the time the token was obtained.
 * Empty strings and zeros mean no login.
 */
public final class AppInfoSnapshot {
    public final String accessToken;
    public final String refreshToken;
    public final long expiresIn;
    public final long obtainedAt;

    public AppInfoSnapshot(String accessToken, String refreshToken, long expiresIn, long obtainedAt) {
        // Null tokens become empty strings. Readers can then test isNotEmpty without a null check,
        // as StartupTask does.
        this.accessToken = accessToken == null ? "" : accessToken;
        this.refreshToken = refreshToken == null ? "" : refreshToken;
        this.expiresIn = expiresIn;
        this.obtainedAt = obtainedAt;
    }
}
