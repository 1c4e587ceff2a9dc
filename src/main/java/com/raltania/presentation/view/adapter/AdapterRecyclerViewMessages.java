/*
 * Shows a conversation of Twilio Chat Message objects in two row styles, one for the signed-in
 * user's own messages and one for the other party's. setUserData must run before any row is typed
 * or bound, because the row type comes from comparing each author with the user's email. The other
 * party (interlocutor) is chosen once, either from the two users given through setUserData and
 * setPropUserData or from the channel attributes of an added message. It then supplies the
 * interlocutor avatar and the profile passed on image click. addItemToList appends messages and
 * addPreviousItemToList prepends them, and each notifies the exact inserted position.
 */
package com.raltania.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltania.presentation.GlideApp;
import com.raltania.presentation.GlideRequests;
import com.raltania.presentation.R;
import com.raltania.presentation.model.viewmodel.outputmodel.UserForMessages;
import com.raltania.presentation.view.activity.ActivityMessages;
import com.twilio.chat.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterRecyclerViewMessages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * "hh" is 12-hour and "a" appends AM/PM, so 14:05 prints as "02:05 PM". Locale.ENGLISH
     * fixes the marker text.
     */
    private static final String DATE_PATTERN = "dd/MM/yy, hh:mm a";
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_USER = 0;
    private static final int TYPE_INTERLOCUTOR = 1;
    private LayoutInflater inflater;
    /**
     * Kept by reference from the constructor; the two add methods change it and notify the
     * adapter, so positions stay in step.
     */
    private List<Message> messages;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Built from the activity, so image loads follow that activity's lifecycle.
     */
    private GlideRequests glideRequest;
    private ActivityMessages activity;
    /**
     * Signed-in user: its email decides the row type, and its id decides which side of the channel
     * attributes is the interlocutor.
     */
    private UserForMessages user;
    /**
     * Second user set by the caller; it becomes the interlocutor only when its id differs from the
     * signed-in user's id.
     */
    private UserForMessages propUser;
    /**
     * Assigned only while still null, so the first source that yields a value is kept from then
     * on.
     */
    private UserForMessages interlocutor;

    public AdapterRecyclerViewMessages(ActivityMessages activity, ArrayList<Message> messages) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.glideRequest = GlideApp.with(activity);
        this.messages = messages;
        this.simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than TYPE_USER gets the interlocutor layout.
        if (viewType == TYPE_USER) {
            return new ViewHolderUser(inflater.inflate(R.layout.item_message_user, parent, false));
        } else {
            return new ViewHolderInterlocutor(inflater.inflate(R.layout.item_message_interlocutor, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        Message message = messages.get(position);

        if (viewType == TYPE_USER) {
            String mess = message.getMessageBody();
            String time = getTime(message.getTimeStampAsDate()).trim();
            // Reads user without a check, relying on setUserData having run, as getItemViewType
            // already needed for this position.
            String avatar = user.getAvatar();

            final ViewHolderUser viewHolder = (ViewHolderUser) holder;
            viewHolder.messageTextView.setText(mess);
            viewHolder.timeTextView.setText(time);

            // into cancels any earlier load on this recycled ImageView, and the placeholder covers
            // the gap so the previous row's avatar never shows.
            glideRequest
                    .load(avatar)
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .into(viewHolder.image);

        } else {
            String mess = message.getMessageBody();
            String time = getTime(message.getTimeStampAsDate()).trim();
            // Before an interlocutor is known the model is null; with no fallback set, Glide then
            // shows the error drawable, which here is the same placeholder.
            String avatar = interlocutor != null ? interlocutor.getAvatar() : null;

            final ViewHolderInterlocutor viewHolder = (ViewHolderInterlocutor) holder;

            viewHolder.messageTextView.setText(mess);
            viewHolder.timeTextView.setText(time);

            glideRequest
                    .load(avatar)
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .into(viewHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Inserts at index 0 and notifies that position, so every existing row shifts down by one.
     */
    public void addPreviousItemToList(Message message) {
        setInterlocutor(message);
        this.messages.add(0, message);
        this.notifyItemInserted(0);
    }

    public void addItemToList(Message message) {
        // The size before adding equals the new item's index: with 5 messages the new one lands at
        // position 5.
        int lastItem = this.messages.size();

        setInterlocutor(message);

        this.messages.add(message);
        this.notifyItemInserted(lastItem);
    }

    private void setInterlocutor(Message message) {
        // Reads the channel attributes only when no interlocutor is known and the channel lists at
        // least one member; the result stays null if the attributes lack any key.
        if (interlocutor == null && message.getChannel().getMembers().getMembersList().size() > 0)
            interlocutor = selectInterlocutorFromMessage(message);
    }

    public void setUserData(String userId, String avatar, String fullName, String email) {
        user = new UserForMessages();
        user.setUserId(userId);
        user.setFullName(fullName);
        user.setAvatar(avatar);
        user.setEmail(email);

        selectInterlocutorFromData();
    }

    public void setPropUserData(String userId, String avatar, String fullName, String email) {
        propUser = new UserForMessages();
        propUser.setUserId(userId);
        propUser.setFullName(fullName);
        propUser.setAvatar(avatar);
        propUser.setEmail(email);

        selectInterlocutorFromData();
    }

    private void selectInterlocutorFromData() {
        // Needs both users; if their ids match, the second user is the signed-in one and no
        // interlocutor is chosen.
        if (interlocutor == null && user != null && propUser != null) {
            if (!user.getUserId().equals(propUser.getUserId()))
                interlocutor = propUser;
        }
    }

    private UserForMessages selectInterlocutorFromMessage(Message message) {
        JSONObject inter;

        try {
            inter = message.getChannel().getAttributes();

            // All six keys must be present; otherwise the method falls through and returns null.
            if (inter.has("userId") && inter.has("userAvatar") && inter.has("userName")
                    && inter.has("propUserId") && inter.has("propUserAvatar") && inter.has("propUserName")) {
                // If the signed-in user is the prop user, the interlocutor comes from the user
                // keys, otherwise from the prop keys. For example, with user id A and propUserId
                // A, it takes userId, userName and userAvatar. Requires user to be set.
                boolean userIsPropUser = user.getUserId().equals(inter.get("propUserId"));

                UserForMessages interlocutorData = new UserForMessages();
                interlocutorData.setUserId(userIsPropUser ? inter.getString("userId") : inter.getString("propUserId"));
                interlocutorData.setFullName(userIsPropUser ? inter.getString("userName") : inter.getString("propUserName"));
                interlocutorData.setAvatar(userIsPropUser ? inter.getString("userAvatar") : inter.getString("propUserAvatar"));

                return interlocutorData;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the author with user's email, so setUserData must have run before the list lays
        // out any row.
        Message message = messages.get(position);

        if (message.getAuthor().equals(user.getEmail()))
            return TYPE_USER;
        else
            return TYPE_INTERLOCUTOR;
    }

    private String getTime(Date date) {
        return simpleDateFormat.format(date);
    }

    class ViewHolderUser extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.message)
        TextView messageTextView;
        @BindView(R.id.time)
        TextView timeTextView;

        ViewHolderUser(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.image)
        void imageClicked(View view) {
            // The own-avatar click opens the user's profile without passing any user data.
            activity.navigateToUsersProfile();
        }

    }

    class ViewHolderInterlocutor extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.message)
        TextView messageTextView;
        @BindView(R.id.time)
        TextView timeTextView;

        ViewHolderInterlocutor(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.image)
        void imageClicked(View view) {
            // A click before an interlocutor is chosen does nothing.
            if (interlocutor != null)
                activity.navigateToInterlocutorsProfile(interlocutor);
        }

    }
    public long getTopMessageIndex() {
        // Returns 0 for a null or empty list, otherwise the Twilio message index of the message at
        // the front of the list.
        return messages != null && messages.size() > 0 ? messages.get(0).getMessageIndex(): 0;
    }

    public String getInterlocutorId() {
        // Read without a null check, so callers may call this only after an interlocutor has been
        // chosen.
        return interlocutor.getUserId();
    }

}
