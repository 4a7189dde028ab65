/*
 * A coroutine body with two variants chosen by label. Variant 0 checks the session's access and
 * refresh tokens; when both are non-empty and the session is valid, it builds a refresh-token form
 * POST and launches a RefreshTokenTask on the IO dispatcher. Variant 1 stores the session in
 * MapStateLoader.wikiState and starts a load keyed "wiki". create keeps the label by calling the
 * constructor with the matching parameter order, and invoke makes a fresh instance before running
 * it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class AuthCoroutine extends SuspendLambdaBase implements ComposableLambda {
    /**
     * The label is fixed by which constructor was used. The two constructors differ only in the
     * order of context and session.
     */
    public final byte label;

    public final Context context;

    public final AppInfoSnapshot session;

    public AuthCoroutine(AppInfoSnapshot session, Context context, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.session = session;
        this.context = context;
    }

    public AuthCoroutine(Context context, AppInfoSnapshot session, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.context = context;
        this.session = session;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                return new AuthCoroutine(this.session, this.context, continuation);
            default:
                return new AuthCoroutine(this.context, this.session, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Each call runs on a new instance bound to the given continuation. The first argument is
        // passed to create, which does not use it.
        return ((AuthCoroutine) this.create((Continuation) obj1, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            default: {
                // throwOnFailure runs before any work, so a failed resume result ends this step
                // without storing or loading anything.
                ArgumentChecks.throwOnFailure(result);
                Context context = this.context;
                MapStateLoader.wikiState.setValue(this.session);
                MapStateLoader.startLoad(context, MapStateLoader.getWikiState(), "wiki");
                return Unit.INSTANCE;
            }
            case 0: {
                ArgumentChecks.throwOnFailure(result);
                AppInfoSnapshot s = this.session;
                String rt = s.accessToken;
                // The refresh is attempted only when the access token is non-empty and the session
                // reports itself valid; otherwise the step returns Unit with no request.
                if (rt != null && rt.length() != 0 && s.isValid()) {
                    String ri = s.refreshToken;
                    if (ri != null && ri.length() != 0) {
                        Context context = this.context;
                        HttpClient client = AppInfo.httpClient;

                        // Form body for the OAuth2 refresh-token grant
                        FormBuilder formbuilder = new FormBuilder((byte) 23);
                        formbuilder.add("grant_type", "refresh_token");
                        // The refresh token sent is read from MapStateLoader.getWikiState(), not
                        // from this.session. A null token is sent as an empty string.
                        String k = MapStateLoader.getWikiState().refreshToken;
                        if (k == null)
                            k = "";
                        formbuilder.add("refresh_token", k);
                        formbuilder.add("client_id", "YOUR_CLIENT_ID");
                        // The form body is built from the builder's parallel names and values
                        // lists, so each value lines up with the name added beside it.
                        FormBody formbody = new FormBody((ArrayList) formbuilder.names, (ArrayList) formbuilder.values);

                        Message message = new Message((byte) 9);
                        message.url("https://meta.wikimedia.org/w/rest.php/oauth2/access_token");
                        message.method("POST", formbody);
                        Request request = new Request(message);
                        // The request runs in a separately launched job on the IO dispatcher. This
                        // step returns Unit at once without waiting for the response.
                        Builders.launch(IntrinsicUtils.contextOf(Defaults.ioDispatcher), null, null, new RefreshTokenTask(client, request, context, null, (byte) 5), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
