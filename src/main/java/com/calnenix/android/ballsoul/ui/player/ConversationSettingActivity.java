/*
 * Shows the settings screen for one conversation, titled from the Uri it is started with.
 * setupContent inflates the layout, attaches a back handler, and restores or creates dataHandler.
 * onCreate hides the inherited title bar and copies the title query parameter into dataHandler,
 * which onSaveInstanceState stores for recreation.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.databinding.ConversationActivityBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import org.parceler.Parcel;

public class ConversationSettingActivity extends BaseActivity {

  private ConversationActivityBinding binding;
  private DataHandler dataHandler;

  @Override
  protected void setupContent(ViewGroup contentContainer, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_conversation, contentContainer, true);
    binding.setListener(new SettingBackHandler(this));
    binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
  }

  @Override protected BaseDataHandler.UIConfig getUiConfig() {
    return dataHandler.uiConfig.get();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getUiConfig().setShowTitle(false);
    Uri uri = getIntent().getData();
    // The title is read from the title query parameter on every onCreate, so after recreation it
    // replaces the restored value. ChatActivity sends a fixed title here.
    dataHandler.title.set(uri.getQueryParameter("title"));
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    DataHandler.save(outState, dataHandler);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  public static class SettingBackHandler extends ActivityHolder {

    public SettingBackHandler(AppCompatActivity activity) {
      super(activity);
    }

    public void onBackClick(View view) {
      // This uses the activity field inherited from ActivityHolder, unlike ChatBackHandler, which
      // keeps its own copy.
      activity.finish();
    }
  }

  @Parcel
  public static class DataHandler extends BaseDataHandler {
    public ObservableField<String> title = new ObservableField<>();
  }
}
