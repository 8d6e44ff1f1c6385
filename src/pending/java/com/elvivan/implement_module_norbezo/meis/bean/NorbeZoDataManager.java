/*
 * Process-wide singleton that holds shared app data: album, banner, draft, picked-draft,
 * recent-work, work and template lists, plus keywords, titles, a selected draft, paging counters
 * and timestamps. Callers get it through getInstance or getInstanceSynchronized. The getters and
 * setters pass live references in and out rather than copies. The copy methods instead build new
 * lists by calling clone() on each element. reset empties the recent, picked, draft, banner and
 * album lists and zeroes the paging counters and updateTime.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NorbeZoDataManager {
    private ArrayList<AlbumItem> albums;
    private ArrayList<BannerItem> bannerItems;
    private int category;
    private ArrayList<DraftItem> draftItems;
    private ArrayList<String> keywords;
    private int pageCount;
    private int pageIndex;
    private ArrayList<DraftItem> pickedItems;
    private ArrayList<WorkItem> recentWorks;
    private DraftItem selectedItem;
    private long startTime;
    private List<TemplateItem> templates;
    private ArrayList<String> titles;
    private long updateTime;
    private List<WorkItem> works;
    /**
     * Shared instance, created lazily by the first accessor call.
     */
    private static NorbeZoDataManager instance = null;

    public ArrayList<AlbumItem> getAlbums() {
        return this.albums;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public ArrayList<BannerItem> getBannerItems() {
        return this.bannerItems;
    }

    public ArrayList<DraftItem> getDraftItems() {
        return this.draftItems;
    }

    public List<TemplateItem> getTemplates() {
        return this.templates;
    }

    public ArrayList<String> getKeywords() {
        return this.keywords;
    }

    public ArrayList<DraftItem> getPickedItems() {
        return this.pickedItems;
    }

    public ArrayList<WorkItem> getRecentWorks() {
        return this.recentWorks;
    }

    /**
     * Private, so instances come only from the two static accessors. keywords, templates, works,
     * selectedItem and category are not set here, so templates and works start out null; the copy
     * methods for those two check for this.
     */
    private NorbeZoDataManager() {
        this.updateTime = 0;
        this.startTime = 0;
        this.recentWorks = new ArrayList();
        this.draftItems = new ArrayList();
        this.pickedItems = new ArrayList();
        this.titles = new ArrayList();
        this.bannerItems = new ArrayList();
        this.albums = new ArrayList();
        this.pageIndex = 0;
        this.pageCount = 0;
        this.updateTime = 0;
    }

    /**
     * Creates the instance on the first call without taking a lock; getInstanceSynchronized is the
     * variant that locks on the class.
     */
    public static NorbeZoDataManager getInstance() {
        if (instance == null) {
            instance = new NorbeZoDataManager();
        }
        return instance;
    }

    /**
     * Stores the reference as given, and getSelectedItem returns that same object rather than a
     * clone.
     */
    public void setSelectedItem(DraftItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check, made while holding
     * the class lock, stops a thread that waited on the lock from creating a second instance.
     */
    public static NorbeZoDataManager getInstanceSynchronized() {
        if (instance == null) {
            synchronized (NorbeZoDataManager.class) {
                if (instance == null) {
                    instance = new NorbeZoDataManager();
                }
            }
        }
        return instance;
    }

    public void setTemplates(List<TemplateItem> templates) {
        this.templates = templates;
    }

    public List<WorkItem> getWorks() {
        return this.works;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setWorks(List<WorkItem> works) {
        this.works = works;
    }

    public void setRecentWorks(ArrayList<WorkItem> recentWorks) {
        this.recentWorks = recentWorks;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getCategory() {
        return this.category;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setBannerItems(ArrayList<BannerItem> bannerItems) {
        this.bannerItems = bannerItems;
    }

    public void setAlbums(ArrayList<AlbumItem> albums) {
        this.albums = albums;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Empties the live list in place, so any caller still holding the list from getPickedItems
     * sees it empty too.
     */
    public void clearPickedItems() {
        this.pickedItems.clear();
    }

    public ArrayList<String> getTitles() {
        return this.titles;
    }

    public DraftItem getSelectedItem() {
        return this.selectedItem;
    }

    /**
     * Clears the lists in place rather than replacing them, so lists handed out earlier by the
     * getters are emptied as well. albums is null-checked before clearing. titles, keywords,
     * works, templates, selectedItem, category and startTime are left unchanged.
     */
    public void reset() {
        this.recentWorks.clear();
        clearPickedItems();
        this.draftItems.clear();
        this.bannerItems.clear();
        ArrayList arrayList = this.albums;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.pageIndex = 0;
        this.pageCount = 0;
        this.updateTime = 0;
    }

    /**
     * Builds a new list holding a clone of each recent work, in the same order, so adding to or
     * removing from the result does not change the stored list. A null recentWorks throws
     * NullPointerException here.
     */
    public ArrayList<WorkItem> copyRecentWorks() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.recentWorks.iterator();
        while (it.hasNext()) {
            arrayList.add(((WorkItem) it.next()).clone());
        }
        return arrayList;
    }

    /**
     * Same cloning copy as copyRecentWorks, applied to the draft list.
     */
    public ArrayList<DraftItem> copyDraftItems() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.draftItems.iterator();
        while (it.hasNext()) {
            arrayList.add(((DraftItem) it.next()).clone());
        }
        return arrayList;
    }

    /**
     * Cloning copy of albums; unlike reset, this method has no null check, so a null albums list
     * throws NullPointerException.
     */
    public ArrayList<AlbumItem> copyAlbums() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.albums.iterator();
        while (it.hasNext()) {
            arrayList.add(((AlbumItem) it.next()).clone());
        }
        return arrayList;
    }

    /**
     * Same cloning copy, applied to the banner list.
     */
    public ArrayList<BannerItem> copyBannerItems() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.bannerItems.iterator();
        while (it.hasNext()) {
            arrayList.add(((BannerItem) it.next()).clone());
        }
        return arrayList;
    }

    /**
     * Returns an empty list when works has never been set, since the constructor leaves it null.
     */
    public List<WorkItem> copyWorks() {
        List arrayList = new ArrayList();
        if (this.works == null) {
            return arrayList;
        }
        Iterator it = this.works.iterator();
        while (it.hasNext()) {
            arrayList.add(((WorkItem) it.next()).clone());
        }
        return arrayList;
    }

    /**
     * Returns an empty list when templates is null, and skips null entries, so the copy can be
     * shorter than the source: for example, [a, null, b] gives clones of a and b only.
     */
    public List<TemplateItem> copyTemplates() {
        if (this.templates == null) {
            return new ArrayList();
        }
        List<TemplateItem> arrayList = new ArrayList();
        for (int i = 0; i < this.templates.size(); i++) {
            TemplateItem template = (TemplateItem) this.templates.get(i);
            if (template != null) {
                arrayList.add(template.clone());
            }
        }
        return arrayList;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    public void setDraftItems(ArrayList<DraftItem> draftItems) {
        this.draftItems = draftItems;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

    public void setPickedItems(ArrayList<DraftItem> pickedItems) {
        this.pickedItems = pickedItems;
    }
}
