/*
 * Suspend task that posts a note to the OpenStreetMap 0.6 notes endpoint at a coordinate, with
 * URL-encoded text, and returns the new note's id or null. invoke makes a fresh copy through
 * create and runs invokeSuspend on it directly with Unit. invokeSuspend builds a POST request with
 * an empty body and runs it synchronously on AppInfo.httpClient. It then reads properties.id from
 * the JSON reply. Exceptions from the call, the body read, parsing and closing are logged through
 * AppLog and produce null; other Throwables propagate.
 */
package unnamed;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class CreateOsmNoteTask extends SuspendLambdaBase implements Function2 {
    public final String accessToken;
    public final double latitude;
    public final double longitude;
    public final String query;

    public CreateOsmNoteTask(String query, double latitude, double longitude, String accessToken, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accessToken = accessToken;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallScope scope = (CallScope) obj;
        // A new instance is made for each call, so the captured query, coordinates and token
        // travel with the given continuation; create ignores the scope argument.
        return ((CreateOsmNoteTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CreateOsmNoteTask(this.query, this.latitude, this.longitude, this.accessToken, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the resume value carries a failure, it is rethrown before any request is built.
            ArgumentChecks.throwOnFailure(obj);
            String charset = StandardCharsets.UTF_8.toString();
            // Uses form encoding, so a query "a b&c" becomes "a+b%26c".
            String encoded = URLEncoder.encode(this.query, charset);
            List list = ExplorerConstants.imageExtensions;
            // The coordinates are concatenated with Java's double formatting: 51.5 and -0.12 give
            // lat=51.5&lon=-0.12.
            String url = "https://api.openstreetmap.org/api/0.6/notes.json?lat=" + this.latitude + "&lon=" + this.longitude + "&text=" + encoded;
            RequestBuilder builder = new RequestBuilder((byte) 9);
            builder.url(url);
            int zero = StreamSource.ZERO;
            // The method is POST with an empty body; all parameters travel in the query string.
            builder.method("POST", RequestBodies.create("", null));
            builder.header("Accept", "application/json");
            String token = this.accessToken;
            // With a null or empty token, the request is sent without an Authorization header.
            if (token != null && token.length() != 0) {
                builder.header("Authorization", "Bearer ".concat(token));
            }
            Exception error;
            // Each failure stores its exception in error and breaks out of this labeled block to
            // the shared logging below; only the success path returns from inside it.
            failure: {
                HttpResponse response;
                try {
                    HttpClient client = AppInfo.httpClient;
                    HttpRequest request = new HttpRequest(builder);
                    client.getClass();
                    response = new HttpCall(client, request).execute();
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
                Long noteId;
                try {
                    // The body is read before the status check so that a failed request can log
                    // its first 100 characters.
                    String body = response.body.string();
                    if (response.isSuccessful) {
                        JsonObject properties = new JsonObject(body).optObject("properties");
                        if (properties != null) {
                            Number number = properties.optNumber("id");
                            // A properties object without a numeric id yields 0, while a missing
                            // properties object yields null.
                            noteId = new Long(number == null ? 0L : number.longValue());
                        } else {
                            noteId = null;
                        }
                    } else {
                        File file = AppLog.file;
                        AppLog.log("OSM Note Failed: " + response.code);
                        AppLog.log("Response: " + Strings.take(body, 100) + "...");
                        noteId = null;
                    }
                } catch (Throwable t) {
                    // close the response, keeping t as the primary failure
                    try {
                        // After the close, t is rethrown. An Exception ends up in error and is
                        // logged below, while any other Throwable reaches the outer catch and
                        // propagates.
                        Exceptions.closeFinally(response, t);
                        throw t;
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                }
                try {
                    // If close throws, the parsed id is discarded and control falls through to the
                    // logging path, which returns null.
                    response.close();
                    return noteId;
                } catch (Exception e) {
                    error = e;
                }
            }
            File file = AppLog.file;
            AppLog.log("Failed to create OSM note: " + error.getMessage());
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without declaring them; its RuntimeException
            // return type only lets the call be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
