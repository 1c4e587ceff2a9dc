/*
 * Shows a chat screen with a paged list of messages, a text field with a send button, an
 * empty-state label and a toolbar, and forwards user actions to the injected presenter. onCreate
 * injects the presenter, binds views and binds the presenter, which can then call
 * initRecyclerView, initLayout and the other public setters to fill the screen. Pull-to-refresh
 * asks the presenter for the next page, and showRefreshing and stopRefreshing switch the spinner
 * on and off. Navigation to profiles goes through Navigator, using the data passed in.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.ActivityMessagesComponent;
import com.raltania.presentation.di.components.DaggerActivityMessagesComponent;
import com.raltania.presentation.di.modules.ActivityMessagesModule;
import com.raltania.presentation.model.viewmodel.outputmodel.UserForMessages;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.presenter.PresenterActivityMessages;
import com.raltania.presentation.view.adapter.AdapterRecyclerViewMessages;

import javax.inject.Inject;

public class ActivityMessages extends BaseActivity {

  private ActivityMessagesComponent component;

  private Unbinder unbinder;

  @Inject
  PresenterActivityMessages presenter;

  @BindView(R.id.message_edit_text)
  EditText messageEditText;
  @BindView(R.id.no_messages_container)
  View noMessagesContainer;
  @BindView(R.id.start_conversation_label_with_name)
  TextView noMessagesLabel;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.message_send)
  ImageView sendButton;
  @BindView(R.id.messages_recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.text_toolbar_title)
  TextView textToolbarTitle;
  @BindView(R.id.image_dots_icon)
  ImageView toolbarDots;

  public static Intent getCallingIntent(Context context) {
    return new Intent(context, ActivityMessages.class);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The order matters: the layout comes before binding, and injection comes before
    // presenter.bind.
    setContentView(R.layout.activity_messages);
    injection();
    unbinder = ButterKnife.bind(this);
    presenter.bind(this);
    // presenter.create and the toolbar dots run only when the inherited isTerminated flag is
    // false; otherwise the dots keep their visibility from the layout.
    if (!isTerminated) {
      presenter.create();
      toolbarDots.setVisibility(View.VISIBLE);
    }
  }

  private void injection() {
    ActivityMessagesModule messagesModule = new ActivityMessagesModule(this);

    component = DaggerActivityMessagesComponent.builder()
        .activityMessagesModule(messagesModule)
        .applicationComponent(RaltaniaApplication.getApplicationComponent())
        .build();

    component.injectActivity(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results go only to the presenter; the base class implementation is not called.
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    // Here super.onDestroy runs first, then the views are unbound and the presenter is destroyed.
    super.onDestroy();
    unbinder.unbind();
    presenter.destroy();
  }

  /**
   * Init recycler view
   *
   * @param adapter recycler view adapter
   * @param manager linear layout manager
   */
  public void initRecyclerView(AdapterRecyclerViewMessages adapter,
      LinearLayoutManager manager) {
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Init layout components and listeners
   */
  public void initLayout() {
    // The send button starts disabled, and only the watcher below enables it, so an empty field
    // cannot be sent.
    sendButton.setEnabled(false);
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Pulling requests the next page of messages instead of reloading; the spinner stays on
        // until stopRefreshing is called.
        presenter.requestNextPageOfMessages();
      }
    });

    messageEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace is trimmed only for this check: "  " has trimmed length 0 and keeps the
        // button disabled, while " hi " has length 2 and enables it.
        if (s.toString().trim().length() > 0) {
          sendButton.setEnabled(true);
        } else {
          sendButton.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * On send message click.
   */
  @OnClick(R.id.message_send)
  public void onSendMessageClick() {
    // The text is read before clearing and sent untrimmed, so surrounding spaces reach the
    // presenter.
    presenter.sendMessage(messageEditText.getText().toString());
    // Clearing the field fires the watcher with empty text, which disables the send button again
    // until new text is typed.
    messageEditText.setText("");
    messageEditText.clearComposingText();
  }

  /**
   * Stop refreshing of the screen.
   */
  public void stopRefreshing() {
    swipeRefresh.setRefreshing(false);
  }

  /**
   * Start refreshing of the screen.
   */
  public void showRefreshing() {
    swipeRefresh.setRefreshing(true);
  }

  @OnClick(R.id.image_back_arrow)
  public void backArrowClicked(View v) {
    presenter.backPressed();
  }

  /**
   * Set no label text.
   * If chat is empty show message with label text.
   *
   * @param name name of the user to start conversation with
   */
  public void setNoLabelText(String name) {
    String message = getResources().getString(R.string.with_user);
    // The bold span starts where the resource text ends and runs to the end, covering the space
    // and the name. With a 4-character resource string and the name "Ann", the 8-character result
    // is bold from index 4 to 7. A null name is appended as the text null.
    SpannableString text = new SpannableString(message + " " + name);
    text.setSpan(new StyleSpan(Typeface.BOLD), message.length(), text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    noMessagesLabel.setText(text);
  }

  /**
   * Set visibility of no label text container.
   *
   * @param visible user has no messages to show
   */
  public void setNoLabelTextVisibility(boolean visible) {
    // GONE takes the container out of the layout, so it leaves no empty gap when hidden.
    noMessagesContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Open proposal.
   */
  @OnClick(R.id.message_proposal_layout)
  public void openProposalClick() {
    presenter.goToProposal();
  }

  /**
   * Init toolbar title.
   *
   * @param title title text to init
   */
  public void initToolbarTitle(String title) {
    textToolbarTitle.setText(title);
  }

  /**
   * Navigate to user's profile.
   */
  public void navigateToUsersProfile() {
    Navigator.navigateToActivityProfile(this, null);
  }

  /**
   * Navigate to the public user's profile.
   *
   * @param interlocutor interlocutor data
   */
  public void navigateToInterlocutorsProfile(UserForMessages interlocutor) {
    // Each value is read from interlocutor, so a null interlocutor fails here with a
    // NullPointerException before any navigation.
    Navigator.navigateToActivityPublicProfile(this,
        interlocutor.getUserId(), interlocutor.getFirstName(), interlocutor.getLastName(),
        interlocutor.getAvatar());
  }
}
