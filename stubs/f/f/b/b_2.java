/*
 * Stand-in for RxHttp's CacheMode (not served): the one mode the app sets.
 */
package f.f.b;

public enum b_2 {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
