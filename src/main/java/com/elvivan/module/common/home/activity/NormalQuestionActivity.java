/*
 * Screen that lists common questions. After super.onCreate has run injection, initView sets up a
 * vertical list with NormalQuestionListAdapter and asks the presenter to load questions;
 * showQuestions then fills the list, or shows a failure toast when the list is null or empty.
 * Tapping a question routes to the user agreement screen with the question's id.
 */
package com.elvivan.module.common.home.activity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.NormalQuestionBean;
import com.elvivan.module.common.databinding.ActivityNormalQuestionBinding;
import com.elvivan.module.common.home.adapter.NormalQuestionListAdapter;
import com.elvivan.module.common.home.presenter.QuestionListPresenter;

import contract.QuestionContract;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import router.RouteNavigator;

@Route(
   path = "/art/NormalQuestionActivity"
)
@AndroidEntryPoint
public class NormalQuestionActivity extends NormalQuestionBaseActivity<ActivityNormalQuestionBinding, QuestionContract.QuestionContractView, QuestionListPresenter> implements QuestionContract.QuestionContractView {
   /**
    * Created in initView; both the item click handler and showQuestions use it, so they rely on
    * initView having run.
    */
   private NormalQuestionListAdapter questionAdapter;

   private void initView() {
      this.setOnClickListeners(this.mBinding.closeView);
      this.questionAdapter = new NormalQuestionListAdapter();
      this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      this.mBinding.recyclerView.setAdapter(this.questionAdapter);
      this.questionAdapter.setOnItemClickListener(new OnItemClickListener() {
         public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // A null item ends the click without navigating.
            NormalQuestionBean item = NormalQuestionActivity.this.questionAdapter.getItem(position);
            if (item == null) {
               return;
            }

            Bundle bundle = new Bundle();
            // type is fixed at 5 for every item; only questionId changes with the tapped question.
            bundle.putInt("type", 5);
            bundle.putInt("questionId", item.id);
            RouteNavigator.navigate(NormalQuestionActivity.this, "/app/entrance/UserAgreementActivity", bundle,false);
         }
      });
      // Loading starts only after the adapter is attached, so showQuestions always has an adapter
      // to fill.
      this.presenter.loadQuestions();
   }

   public void showQuestions(List<NormalQuestionBean> list) {
      // An empty list is handled like null: the adapter keeps its current contents and a toast
      // reports that the data could not be fetched.
      if (list != null && list.size() != 0) {
         this.questionAdapter.setList(list);
      } else {
         Toaster.show("数据获取失败");
      }
   }

   public boolean isImmersionBarEnabled() {
      return true;
   }

   public void onClick(View view) {
      if(view.getId() == R.id.close){
         finish();
      }
   }

   public void onCreate(Bundle bundle) {
      // The injection listener registered by the base class fires inside super.onCreate, so
      // presenter is only usable after this call and initView must come second.
      super.onCreate(bundle);
      this.initView();
   }
}
