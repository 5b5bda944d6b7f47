// Stand-in for the maker's request callback (stark.common.basic.retrofit): the answer of a server
// request as (code, message, data).
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {
    void onResult(int code, String message, T data);
}
