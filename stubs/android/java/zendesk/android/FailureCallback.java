// Stand-in for the unserved Zendesk SDK: called with the error of a call that failed.
package zendesk.android;

public interface FailureCallback<E> {
    void onFailure(E error);
}
