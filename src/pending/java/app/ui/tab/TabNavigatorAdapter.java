/*
 * Abstract base for tab navigator adapters. Subclasses supply the tab count, one indicator per
 * index, a width ratio per tab, and a page-change listener. This class owns a DataSetObservable
 * that routes registration and notification for all observers. After changing its data, a subclass
 * calls notifyDataChanged or notifyDataInvalidated, and the call is forwarded to every observer
 * currently registered.
 */
package app.ui.tab;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 导航器适配器
 */
public abstract class TabNavigatorAdapter {

    /**
     * Single observer list behind the final methods below, so subclasses cannot change how
     * observers are registered or notified.
     */
    private final DataSetObservable observers = new DataSetObservable();

    /**
     * 当数据发生更新，通知给数据变更观察者
     */
    public final void notifyDataChanged() {
        // Calls onChanged on each registered observer.
        observers.notifyChanged();
    }

    /**
     * 当数据发生更新，通知给数据无效观察者
     */
    public final void notifyDataInvalidated() {
        // Calls onInvalidated on each registered observer, which signals that the data is no
        // longer valid rather than just changed.
        observers.notifyInvalidated();
    }

    /**
     * 注销数据集的观察者
     *
     * @param observer 数据集的观察者
     */
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        // Android's Observable throws IllegalArgumentException for a null observer and
        // IllegalStateException if this observer was never registered.
        observers.unregisterObserver(observer);
    }

    /**
     * 注册数据集的观察者
     *
     * @param observer 数据集的观察者
     */
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Throws IllegalArgumentException for a null observer and IllegalStateException if the
        // same observer is already registered, so each observer can be added only once.
        observers.registerObserver(observer);
    }

    /**
     * 获取tab的数量
     *
     * @return tab的数量
     */
    public abstract int getTabCount();

    /**
     * 创建tabIndicator
     *
     * @param context context
     * @param index   tabIndicator的索引
     * @return TabIndicator的实例
     */
    public abstract TabIndicator createIndicator(Context context, int index);

    /**
     * 返回宽度比例，可重写
     *
     * @param context context
     * @param index   index
     * @return 默认为1
     */
    public float getTabWidth(Context context, int index) {
        // Every tab gets the same ratio of 1 unless this method is overridden. For example, three
        // tabs that keep the default all share equal widths.
        return 1.0f;
    }

    /**
     * 创建页面更改监听
     *
     * @param context context
     * @return 页面更改监听的实例
     */
    public abstract TabPageChangeListener createPageChangeListener(Context context);
}
