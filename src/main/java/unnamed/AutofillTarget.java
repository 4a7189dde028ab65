/*
 * Wraps an autofill request and a callback holder, and resolves the request's AutofillId once
 * during construction. Autofill is enabled on the request before the id lookup runs.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillTarget implements AutofillSink {
    public final AutofillRequest request;
    public final LinkedMapHolder callback;
    public final AutofillId autofillId;

    public AutofillTarget(AutofillRequest request, LinkedMapHolder linkedMapHolder) {
        this.request = request;
        this.callback = linkedMapHolder;
        ApiHelpers.enableAutofill(request);
        ValueHolder holder = RequestHelpers.findAutofillId(request);
        AutofillId id;
        if (holder != null) {
            id = (AutofillId) holder.value;
        } else {
            id = null;
        }
        if (id == null) {
            // A missing holder and a holder whose value is null both fail here, so a constructed
            // instance always has a non-null autofillId.
            throw ErrorFactory.create("Required value was null.");
        }
        this.autofillId = id;
    }
}
