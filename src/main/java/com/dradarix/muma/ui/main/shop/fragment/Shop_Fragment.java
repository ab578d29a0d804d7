/*
 * Runs the shop tab: a horizontal row of categories above a vertical list whose first row is the
 * user's own store, followed by store-list results. Each resume and each pull-to-refresh calls
 * getMyData. On success that puts the own store at index 0 and calls getListData, which adds page
 * one, removes the duplicate and hands the list to setData. These steps share list, currentPage,
 * pageCount and isRefresh. Each resume also shows a registration dialog while the stored isStore
 * flag is false.
 */
package com.dradarix.muma.ui.main.shop.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.dradarix.muma.R;
import com.dradarix.muma.base.LazyFragment;
import com.dradarix.muma.data.bean.ListStoreInfoBean;
import com.dradarix.muma.data.bean.MyStoreInfoBean;
import com.dradarix.muma.data.bean.ShopClassify_Bean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.dailog.ShopVip_Dialog;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.ui.main.shop.Search_Activity;
import com.dradarix.muma.ui.main.shop.ShopClassifyActivity;
import com.dradarix.muma.ui.main.shop.Shop_Register_Activity;
import com.dradarix.muma.ui.main.shop.Store_Activity;
import com.dradarix.muma.ui.main.shop.adapter.ShopClassifyAdapter;
import com.dradarix.muma.ui.main.shop.adapter.Shop_Adapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Shop_Fragment extends LazyFragment {
    private View view;
    private Context context;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request. Resume and refresh reset it to 1, it becomes 2 once page one arrives,
     * and it rises by one after each appended page.
     */
    private int currentPage = 1;
    /**
     * Page total from the last page-one reply. Load-more sends a request only while currentPage is
     * at most this value, so with 3 pages, pages 2 and 3 load and the next attempt only shows a
     * toast.
     */
    private int pageCount = 0;
    private int pageSize = 10;
    private RecyclerView recyclerView;
    private Shop_Adapter shop_adapter;
    /**
     * Backing data of the store list; after getMyData succeeds its index 0 is the user's own
     * store.
     */
    private List<MyStoreInfoBean.DataBean> list = new ArrayList<>();
    /**
     * Tells getListData whether a reply rebuilds the list and adapter (true) or is appended as a
     * further page (false).
     */
    private boolean isRefresh = true;
    private ApiService homeData;
    private ShopVip_Dialog shopVip_dialog;
    private ConstraintLayout shop_search;
    private RecyclerView shop_classify;
    private ShopClassifyAdapter shopClassifyAdapter;
    private List<ShopClassify_Bean.DataBean> shopClassifyList;

    public static Shop_Fragment newInstance() {
        return new Shop_Fragment();
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fra_shop;
    }

    @Override
    protected void initViews() {
        view = this.getView();
        context = getContext();
        homeData = Retrofit2Utils.getInstance().getHomeData();
        smartRefreshLayout = view.findViewById(R.id.shop_refresh);
        recyclerView = view.findViewById(R.id.shop_recyc);
        shop_classify = view.findViewById(R.id.shop_classify);
        shop_search = view.findViewById(R.id.shop_search);
        shop_search.setOnClickListener(v -> {
            startActivity(new Intent(context, Search_Activity.class));
        });
        // Both load-more switches are off, so the layout offers only pull-to-refresh even though a
        // footer and a load-more handler are set.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(context));
        smartRefreshLayout.setDragRate(0.8f);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                if (currentPage <= pageCount) {
                    getListData();
                } else {
                    ToastUtils.show("无更多数据");
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Restarts from page one; getMyData clears the list before the new page is added.
                currentPage = 1;
                getMyData();
            }
        });
        // Categories load once per view setup, while store data reloads on every resume.
        getClassifyData();
    }

    /**
     * Fetches categories with the stored token, or an empty string if none is stored. Only a body
     * with code "0000" builds the row; any other reply leaves it unbuilt without a message.
     */
    private void getClassifyData() {
        homeData.getShopClassify(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<ShopClassify_Bean>() {
            @Override
            public void onResponse(Call<ShopClassify_Bean> call, Response<ShopClassify_Bean> response) {
                dismissProgressDialog();
                if (response.body() != null && response.body().getCode().equals("0000")) {
                    shopClassifyList=response.body().getData();
                    setClassifyRv();
                }
            }

            @Override
            public void onFailure(Call<ShopClassify_Bean> call, Throwable t) {
                dismissProgressDialog();
                ToastUtils.show(""+t.toString());
            }
        });
    }

    /**
     * When the stored Version equals "1.1.4", drops every category whose id is not "2" before
     * building the row.
     */
    private void setClassifyRv() {
       if ( KlodUtils.getMMKVString("Version","").equals("1.1.4")){
           for (int i=0;i<shopClassifyList.size();i++){
               if (!shopClassifyList.get(i).getId().equals("2")){
                   shopClassifyList.remove(i);
                   // Stepping back keeps the next item from being skipped: ids [1,2,3] become
                   // [2,3] with i back at 0, then 2 is kept and 3 is removed, leaving [2].
                   i--;
               }
           }
       }
        shop_classify.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        shopClassifyAdapter = new ShopClassifyAdapter(shopClassifyList);
        shopClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built on shopClassifyList, so the clicked position indexes the
                // same item; flag 1 is passed along with its id and name.
                startActivity(new Intent(context, ShopClassifyActivity.class).putExtra("id", shopClassifyList.get(position).getId()).putExtra("title", shopClassifyList.get(position).getName()).putExtra("flag",1));
            }
        });
        shop_classify.setAdapter(shopClassifyAdapter);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from another screen, reloads from page one.
        currentPage = 1;
        getMyData();
        Log.e("ASDASDASDADW", "&" + KlodUtils.getMMKVBool("isStore", false));
        // The dialog is offered on each resume for as long as isStore stays false.
        if (!KlodUtils.getMMKVBool("isStore", false)) {
            showShopViewDialog();
        }
    }

    private void getMyData() {
        homeData.getMyStoreInfo(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<MyStoreInfoBean>() {
            @Override
            public void onResponse(@NotNull Call<MyStoreInfoBean> call, @NotNull Response<MyStoreInfoBean> response) {
                // On a reply without code "0000", or on failure, the list keeps its old rows, only
                // the refresh spinner stops, and page one is not requested.
                if (response.body() != null && response.body().getCode().equals("0000")) {
                    list.clear();
                    // The list now holds just this one store.
                    list.add(response.body().getData());
                    // The shown adapter holds this list, so it must hear of the change before the
                    // next page arrives.
                    if (shop_adapter != null) {
                        shop_adapter.notifyDataSetChanged();
                    }
                    // Page one is requested only after the own store is in place, so its rows
                    // always follow index 0.
                    getListData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(@NotNull Call<MyStoreInfoBean> call, @NotNull Throwable t) {
                ToastUtils.show(t.toString());
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void getListData() {
        Map<String, String> map = new HashMap<>();
        // Request keys are pages and pageSize, for example pages 2 and pageSize 10 for the second
        // load.
        map.put("pages", currentPage + "");
        map.put("pageSize", pageSize + "");
        homeData.getStoreList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<ListStoreInfoBean>() {
            @Override
            public void onResponse(@NotNull Call<ListStoreInfoBean> call, @NotNull Response<ListStoreInfoBean> response) {
                // Both spinners stop on every reply, since either a refresh or a load-more may
                // have started this call.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body() != null && response.body().getCode().equals("0000")) {
                    if (isRefresh) {
                        list.addAll(response.body().getData());
                        // the user's own store is already at index 0; drop its duplicate from the list
                        // A null store id throws here.
                        for (int i = list.size() - 1; i >= 1; i--) {
                            // Scanning from the end means a removal never shifts an index still to
                            // be checked.
                            if (list.get(0).getStoreId().equals(list.get(i).getStoreId())) {
                                list.remove(i);
                            }
                        }
                        // The page total is read only from page one; currentPage becomes 2 because
                        // page one is now in the list.
                        pageCount = response.body().getPages().getPageCount();
                        currentPage = 2;
                        // A new adapter is built on every refresh rather than reusing the previous
                        // one.
                        setData();
                    } else {
                        currentPage++;
                        // Appended rows go through the adapter, which adds them to the same list
                        // and notifies the view.
                        if (recyclerView.getAdapter() != null) {
                            shop_adapter.addData(response.body().getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ListStoreInfoBean> call, @NotNull Throwable t) {
                ToastUtils.show(t.toString());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void setData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Coordinates are read from the stored LAT and LNG, 0 if absent, when the adapter is made,
        // and distances use them until the next refresh.
        shop_adapter = new Shop_Adapter(list, KlodUtils.getMMKVDouble("LAT", 0), KlodUtils.getMMKVDouble("LNG", 0));
        shop_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("asdawdacxz", "" + position + "&" + list.size());
                // Only positions inside the list open a store.
                if (position < list.size()) {
                    // Passes the store id along with the same stored coordinates.
                    startActivity(new Intent(context, Store_Activity.class).putExtra("id", list.get(position).getStoreId()).putExtra("lat", KlodUtils.getMMKVDouble("LAT", 0)).putExtra("lng", KlodUtils.getMMKVDouble("LNG", 0)));
                }
            }
        });
        recyclerView.setAdapter(shop_adapter);
    }

    private void showShopViewDialog() {
        // Does nothing when the context check fails.
        if (!KlodUtils.isContextExisted(context)) {
            return;
        }
        // The dialog is built once and reused; action 1 opens shop registration, and other actions
        // do nothing here.
        if (shopVip_dialog == null) {
            shopVip_dialog = new ShopVip_Dialog(context, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int action, @NonNull Object object) {
                    if (action == 1) {
                        startActivity(new Intent(context, Shop_Register_Activity.class));
                    }
                }
            });
        }
        // The dismiss listener is set anew on each call, and any dismissal posts "1" under the
        // scrollTask tag on RxBus.
        shopVip_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RxBus.get().post("scrollTask", "1");
            }
        });
        shopVip_dialog.show();
    }
}
