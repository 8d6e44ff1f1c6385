/*
 * Lists the cache modes a request can be set to use.
 */
package app.cachepolicy;

/** 请求的缓存模式。 */
public enum CachePolicy {
  DEFAULT,

  NO_CACHE,

  REQUEST_FAILED_READ_CACHE,

  IF_NONE_CACHE_REQUEST,

  FIRST_CACHE_THEN_REQUEST,
}
