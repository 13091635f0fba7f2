/*
 * Wires a PullListView to a PageLoader that fetches pages of models and feeds them into an adapter
 * the loader creates. Callers chain setters, and both setListView and setLoader must come before
 * build, because build attaches the loader and the loader then installs its adapter on the list
 * view. A pull-to-refresh clears the loader's last result, so the next response replaces the list.
 * A get-more gesture loads again, and its response is appended to the list. The builder and loader
 * share the list view and the empty view, which the loader shows or hides after each response;
 * after stop, later responses change nothing.
 */
package com.calnenix.android.ballsoul.util;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.grumoon.pulllistview.PullListView;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.model.BaseModel;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PullListBuilder {

   /**
    * Static entry point; the host activity is later the target for error display and, in build,
    * the source of the fallback empty view.
    */
   public static PullListBuilder create(BaseActivity host) {
      return new PullListBuilder(host);
   }

   private BaseActivity host;
   private PullListView listView;
   private View emptyView;
   private View headerView;
   /**
    * When false, showEmpty leaves the empty view hidden, while hideEmpty still hides it.
    */
   private boolean emptyEnabled = true;
   private PageLoader<?> loader;
   private boolean released;

   private PullListBuilder(BaseActivity host) {
      this.host = host;
   }

   public PullListBuilder setEmptyEnabled(boolean emptyEnabled) {
      this.emptyEnabled = emptyEnabled;
      return this;
   }

   public PullListBuilder setListView(@NonNull PullListView listView) {
      this.listView = listView;
      // The listeners read the loader field only when they fire, so setLoader may come after this
      // call but must come before any refresh or get-more gesture.
      this.listView.setOnRefreshListener(new PullListView.OnRefreshListener() {
         @Override
         public void onRefresh() {
            loader.refresh();
         }
      });
      this.listView.setOnGetMoreListener(new PullListView.OnGetMoreListener() {
         @Override
         public void onGetMore() {
            loadMore();
         }
      });
      return this;
   }

   public PullListBuilder setEmptyView(@NonNull View emptyView) {
      this.emptyView = emptyView;
      return this;
   }

   public PullListBuilder setHeaderView(@NonNull View headerView) {
      this.headerView = headerView;
      return this;
   }

   private PullListBuilder release() {
      this.released = true;
      return this;
   }

   public PullListBuilder setLoader(@NonNull PageLoader<?> loader) {
      this.loader = loader;
      return this;
   }

   /**
    * Needs setListView first whenever a header view or loader is set, because both paths use
    * listView; attaching the loader replaces the list view's adapter.
    */
   public PullListBuilder build() {
      if (emptyView == null) {
         // With no empty view given, the host's header view is used in its place.
         emptyView = host.getHeaderView();
      }

      if (headerView != null) {
         // Adds the header only while the list reports at most one header view, and adds it as not
         // selectable (null data, false).
         if (listView.getHeaderViewsCount() <= 1) {
            listView.addHeaderView(this.headerView, null, false);
         }
      }

      if (loader != null) {
         loader.attach(this);
      }

      return this;
   }

   public PullListBuilder restoreState(Bundle savedInstanceState) {
      return this;
   }

   /**
    * Marks the loader stopped so that responses arriving later change no views; the request itself
    * is not cancelled here.
    */
   public PullListBuilder stop() {
      if (loader != null) loader.stop();
      return this;
   }

   public void finishRefresh() {
      listView.performRefresh();
   }

   public void loadMore() {
      loader.loadMore();
   }


   private void showEmpty() {
      if (emptyView != null && emptyEnabled)
         emptyView.setVisibility(View.VISIBLE);
   }

   private void hideEmpty() {
      if (emptyView != null)
         emptyView.setVisibility(View.GONE);
   }


   /**
    * Paging state lives in lastResult: null means the next response counts as the first page.
    * Subclasses create and bind row views and issue requests in loadData, and createCallback
    * builds the Retrofit callback that applies each response to the list.
    */
   public abstract static class PageLoader<T extends BaseModel> {

      private RequestListResult<T> lastResult;
      public boolean refreshing;
      private ItemStore<T> itemStore;
      private PullListBuilder builder;
      private boolean stopped;

      /**
       * Page 1 before any response or after refresh; otherwise one past the last page received,
       * e.g. last page 3 gives 4.
       */
      public int nextPage() {
         return lastResult == null ? 1 : lastResult.page + 1;
      }

      public int currentPageTime(){
         // Without a result, the current time in whole seconds cast to int; otherwise the pageTime
         // returned with the last page.
         return lastResult == null ? (int) (System.currentTimeMillis() / 1000) : lastResult.pageTime;
      }

      public int totalCount() {
         return lastResult == null ? 0 : lastResult.totalCount;
      }

      protected abstract ViewDataBinding createViewHolder(int position, ViewGroup parent);
      protected abstract void loadData();
      protected abstract void bindItem(@NonNull T item, @NonNull ViewDataBinding viewBinding, int position);

      public Callback<RequestListResult<T>> createCallback() {
         return new Callback<RequestListResult<T>>() {
            @Override
            public void success(RequestListResult<T> result, Response response) {
               handleSuccess(result, response);
            }

            @Override
            public void failure(RetrofitError error) {
               // Both indicators are completed because the callback does not know whether a
               // refresh or a get-more started the request.
               if (stopped) return;

               builder.listView.refreshComplete();
               builder.listView.getMoreComplete();
               ApiManager.showError(builder.host, error);
            }

            public void handleSuccess(RequestListResult<T> result, Response response) {
               if (stopped) return;

               builder.listView.refreshComplete();
               builder.listView.getMoreComplete();
               // When ApiManager.handleResult returns true, the response is not applied and
               // lastResult stays as it was.
               if (ApiManager.handleResult(builder.host, result)) return;

               // A null lastResult here means the initial load or a load after refresh(), so old
               // items are cleared before the new ones are added.
               refreshing = lastResult == null;
               if (refreshing) itemStore.getList().clear();

               lastResult = result;
               // When data is null, appendItems does nothing, so the adapter is notified here; unless
               // refreshing, the old items stay.
               if(result.data == null){
                  builder.showEmpty();
                  notifyChanged();
               }else{
                  builder.hideEmpty();
               }
               appendItems(result.data);
            }
         };
      }

      public ArrayList<T> getItems() {
         return itemStore.getList();
      }

      public void notifyChanged() {
         itemStore.getAdapter().notifyDataSetChanged();
      }

      private void stop() {
         stopped = true;
      }

      private void loadMore() {
         loadData();
      }

      /**
       * Differs from loadMore only in clearing lastResult, which makes nextPage return 1 and the
       * next response replace the list.
       */
      private void refresh() {
         lastResult = null;
         loadData();
      }

      /**
       * Unknown totals (zero or negative) count as having more. Example: pageSize 20, totalCount
       * 45: page 2 gives 40 < 45, so more; page 3 gives 60, so no more.
       */
      private boolean hasMore() {
         if(lastResult == null)
            return true;

         if (lastResult.totalCount <= 0)
            return true;

         return (lastResult.page * lastResult.pageSize) < lastResult.totalCount;
      }

      private void appendItems(ArrayList<T> items) {
         if (items != null) {
            itemStore.getList().addAll(items);
            // Count is read after adding, so an empty page after earlier pages still counts the
            // old items.
            int count = itemStore.getAdapter().getCount();
            boolean hasMore = hasMore();
            // An empty list is also marked as having no more pages.
            if (!hasMore || count <= 0) {
               builder.listView.setNoMore();
            } else {
                builder.listView.setHasMore();
            }

            if(count <= 0){
               builder.showEmpty();
            }else{
               builder.hideEmpty();
            }

            itemStore.getAdapter().notifyDataSetChanged();
         }
      }

      private void attach(PullListBuilder builder) {
         this.builder = builder;
         // Each attach makes a new adapter, so earlier items are dropped; getItems and
         // notifyChanged need attach to have run first.
         this.itemStore = new ItemAdapter();
         this.builder.listView.setAdapter((BaseAdapter) itemStore);
      }


      public interface ItemStore<T> {
         ArrayList<T> getList();
         BaseAdapter getAdapter();
      }

      /**
       * A non-static inner class, so getView can call the loader's createViewHolder and bindItem.
       */
      class ItemAdapter extends BaseAdapter implements ItemStore<T>{
         final ArrayList<T> items = new ArrayList<>();

         @Override
         public Object getItem(int position) {
            return getItemAt(position);
         }

         @Override
         public int getCount() {
            return items.size();
         }

         public T getItemAt(int index) {
            return items.get(index);
         }

         @Override
         public long getItemId(int position) {
            // Row ids are the models' own ids.
            return getItemAt(position).id;
         }

         @Override
         public View getView(int position, View convertView, ViewGroup parent) {
            ViewDataBinding vb = null;
            // A fresh row gets its binding created and stored as the view tag; a recycled row
            // reads its binding back from the tag, so every convertView passed in must come from
            // this adapter.
            if(convertView == null){
               vb = createViewHolder(position, parent);
               convertView = vb.getRoot();
               convertView.setTag(vb);
            }

            if(vb == null){
               vb = (ViewDataBinding) convertView.getTag();
            }

            bindItem(getItemAt(position), vb, position);

            return convertView;
         }

         @Override
         public ArrayList<T> getList() {
            return items;
         }

         @Override
         public BaseAdapter getAdapter() {
            return this;
         }
      }
   }
}
