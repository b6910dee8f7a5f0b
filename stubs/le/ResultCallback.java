/* Stand-in for the maker's le.ResultCallback, which no registry serves. */
package le;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T data);
}
