/*
 * Connects ActivityMessages to its layout. The constructor looks up each view by id, writes it
 * into the activity's fields and attaches click listeners that call the activity's handlers, and
 * unbind reverses all of it. The three clicked views are also kept in fields of this object,
 * because unbind needs them to remove the listeners after the activity's fields are nulled.
 * Construction must happen after the layout is set, and unbind may run only once.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

/**
 * Binds the message field, empty-chat label, refresh layout, send button, list, toolbar title and
 * dots into ActivityMessages, plus the send, back-arrow and proposal clicks.
 */
public class ActivityMessages_ViewBinding implements Unbinder {
  private ActivityMessages target;

  private View viewMessageSend;

  private View viewImageBackArrow;

  private View viewMessageProposalLayout;

  @UiThread
  public ActivityMessages_ViewBinding(ActivityMessages target) {
    // Without an explicit root, views are searched from the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMessages_ViewBinding(final ActivityMessages target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the quoted text names the
    // field in the message.
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'messageEditText'", EditText.class);
    target.noMessagesContainer = Utils.findRequiredView(source, R.id.no_messages_container, "field 'noMessagesContainer'");
    target.noMessagesLabel = Utils.findRequiredViewAsType(source, R.id.start_conversation_label_with_name, "field 'noMessagesLabel'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The send button is both a field and a click target, so it is found once as a plain View,
    // kept for the listener, and cast separately for the field.
    view = Utils.findRequiredView(source, R.id.message_send, "field 'sendButton' and method 'onSendMessageClick'");
    target.sendButton = Utils.castView(view, R.id.message_send, "field 'sendButton'", ImageView.class);
    viewMessageSend = view;
    // The debouncing listener drops a tap that arrives right after one it already passed on, so a
    // quick double tap reaches onSendMessageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessageClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.messages_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textToolbarTitle'", TextView.class);
    target.toolbarDots = Utils.findRequiredViewAsType(source, R.id.image_dots_icon, "field 'toolbarDots'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "method 'backArrowClicked'");
    viewImageBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backArrowClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_proposal_layout, "method 'openProposalClick'");
    viewMessageProposalLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProposalClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMessages target = this.target;
    // A second unbind throws rather than doing nothing, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageEditText = null;
    target.noMessagesContainer = null;
    target.noMessagesLabel = null;
    target.swipeRefresh = null;
    target.sendButton = null;
    target.recyclerView = null;
    target.textToolbarTitle = null;
    target.toolbarDots = null;

    // Listeners are cleared so the views no longer hold anonymous classes that reference the
    // activity.
    viewMessageSend.setOnClickListener(null);
    viewMessageSend = null;
    viewImageBackArrow.setOnClickListener(null);
    viewImageBackArrow = null;
    viewMessageProposalLayout.setOnClickListener(null);
    viewMessageProposalLayout = null;
  }
}
