package app.refresh.api;

/**
 * 下拉刷新头部
 */

public interface RefreshHeader extends RefreshComponent {
}
