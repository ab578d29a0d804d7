// Stand-in for SmartRefreshLayout 1.x RefreshLayout: the layout handed to the refresh listener.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods here, while the library's interface carries the layout's calls, such as
 * finishRefresh.
 */
public interface RefreshLayout {
}
