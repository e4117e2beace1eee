// Stand-in for the unserved Zendesk SDK: called with the result of a call that succeeded.
package zendesk.android;

public interface SuccessCallback<T> {
    void onSuccess(T value);
}
