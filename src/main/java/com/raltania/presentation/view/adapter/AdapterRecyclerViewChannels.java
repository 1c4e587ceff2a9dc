package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltania.presentation.GlideApp;
import com.raltania.presentation.GlideRequests;
import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityChannels;
import com.nex3z.notificationbadge.NotificationBadge;
import com.twilio.chat.ChannelDescriptor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists chat channels newest first. Channels missing any required attribute are dropped, so
 * adapter positions differ from positions in the caller's list.
 */
public class AdapterRecyclerViewChannels extends RecyclerView.Adapter {

    private static final String DATE_PATTERN = "dd/MM/yyyy";
    private static final String ARROW_SIGN = "➔";
    private LayoutInflater inflater;
    private List<ChannelDescriptor> channels;
    private SimpleDateFormat simpleDateFormat;
    private GlideRequests glideRequest;
    private Activity activity;
    private String currentUserId;

    public AdapterRecyclerViewChannels(Fragment fragment, List<ChannelDescriptor> channels, String userId) {
        this.activity = fragment.getActivity();
        this.currentUserId = userId;

        this.inflater = LayoutInflater.from(activity);
        this.glideRequest = GlideApp.with(fragment);

        // The filtered, sorted copy belongs to the adapter. updateList and addItemsToList change
        // it in place.
        this.channels = correctList(channels);
        this.simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
    }

    public AdapterRecyclerViewChannels(Activity activity, List<ChannelDescriptor> channels, String userId) {
        this.activity = activity;
        this.currentUserId = userId;

        this.inflater = LayoutInflater.from(activity);
        this.glideRequest = GlideApp.with(activity);

        this.channels = correctList(channels);
        this.simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
    }

    /**
     * Keeps only descriptors whose attributes hold all ten keys, then sorts them by date updated,
     * newest first. An empty input gives an empty list.
     */
    private List<ChannelDescriptor> correctList(List<ChannelDescriptor> channels) {
        List<ChannelDescriptor> correctList = new ArrayList<>();
        for (ChannelDescriptor desc : channels) {
            if (desc.getAttributes().has("location")
                    && desc.getAttributes().has("image")
                    && desc.getAttributes().has("userId")
                    && desc.getAttributes().has("propUserId")
                    && desc.getAttributes().has("userName")
                    && desc.getAttributes().has("propUserName")
                    && desc.getAttributes().has("propUserAvatar")
                    && desc.getAttributes().has("userAvatar")
                    && desc.getAttributes().has("pricePerSqMax")
                    && desc.getAttributes().has("priceTotalMax"))
                correctList.add(desc);
        }

        Collections.sort(correctList, new Comparator<ChannelDescriptor>() {
            @Override
            public int compare(ChannelDescriptor channelDescriptor1, ChannelDescriptor channelDescriptor2) {
                Date date1 = channelDescriptor1.getDateUpdated();
                Date date2 = channelDescriptor2.getDateUpdated();
                // The arguments are swapped to sort in descending order. A null date throws here.
                return date2.compareTo(date1);
            }
        });

        return correctList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolderItem viewHolder = (ViewHolderItem) holder;

        ChannelDescriptor channel = channels.get(position);
        Date date = channel.getDateUpdated();
        JSONObject object = channels.get(position).getAttributes();

        try {
            String userId = object.getString("userId");
            String userName = object.getString("userName");
            String userAvatar = object.getString("userAvatar");

            String propUserId = object.getString("propUserId");
            String propUserName = object.getString("propUserName");
            String propUserAvatar = object.getString("propUserAvatar");

            // When the current user is on the "userId" side, the row shows the other party, which
            // is the "prop" side.
            if (currentUserId.equals(userId)) {
                userName = propUserName;
                userAvatar = propUserAvatar;
            }

            // correctList requires "location", so for filtered channels the empty-string branch is
            // not taken.
            String location = object.has("location") ? ARROW_SIGN + " " + object.getString("location") : "";
            String friendlyName = channel.getFriendlyName();

            viewHolder.interlocutorName.setText(userName);
            viewHolder.textProposalCaption.setText(friendlyName);
            viewHolder.textLocation.setText(location);

            glideRequest
                    .load(userAvatar)
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .into(viewHolder.interlocutorImage);

            viewHolder.time.setText(getTime(date));

            int unreadMessagesCount = (int) channel.getUnconsumedMessagesCount();

            // Unread channels get a white background and a visible badge. Read ones get a grey
            // background and an INVISIBLE badge, which still keeps its space in the row.
            if (unreadMessagesCount > 0) {
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                if (viewHolder.notificationCount.getVisibility() != View.VISIBLE)
                    viewHolder.notificationCount.setVisibility(View.VISIBLE);

                Log.v("NotificationBadgee", "" + unreadMessagesCount);
                viewHolder.notificationCount.setNumber(unreadMessagesCount);
            } else {
                viewHolder.notificationCount.setVisibility(View.INVISIBLE);
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGreyChannelCell));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // currentChannel is only set when a unique name exists. Otherwise a recycled holder keeps
        // the value from its previous row.
        if (channel.getUniqueName() != null) {
            try {
                viewHolder.currentChannel = createCurrentChanelInfo(channel.getAttributes(), channel.getUniqueName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * put adds "channelId" to the given object and returns that same object.
     */
    private JSONObject createCurrentChanelInfo(JSONObject object, String uniqueName) throws JSONException {
        return object.put("channelId", uniqueName);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public void updateList(List<ChannelDescriptor> channelList) {
        this.channels.clear();
        this.channels.addAll(correctList(channelList));
        this.notifyDataSetChanged();
    }

    public void updateItem(String uniqueName) {
        for (ChannelDescriptor channel : channels)
            if (uniqueName.equals(channel.getUniqueName())) {
                // The index refers to the adapter's filtered, sorted list.
                this.notifyItemChanged(channels.indexOf(channel));
                break;
            }
    }

    public void addItemsToList(List<ChannelDescriptor> channelList) {

        // Only the new batch is filtered and sorted, then appended. The combined list is not
        // re-sorted by date.
        this.channels.addAll(correctList(channelList));
        this.notifyDataSetChanged();
    }

    /**
     * Under one hour uses the platform relative span. From 1 to 24 hours gives whole hours, e.g.
     * 5400000 ms becomes "1" plus hour_ago. From 24 to 48 hours gives "yesterday", and anything
     * older gives dd/MM/yyyy. A future date yields a negative difference and takes the first
     * branch.
     */
    private String getTime(Date date) {
        String time = simpleDateFormat.format(date);
        long dateTime = date.getTime();

        long millis = timeDifference(dateTime, Calendar.getInstance().getTimeInMillis());

        if (millis < 3600000) {
            return (String) DateUtils.getRelativeTimeSpanString(dateTime);
        } else if (millis >= 3600000 && millis <= 86400000) {
            int hour = (int) TimeUnit.MILLISECONDS.toHours(millis);
            return hour <= 1 ? hour + " " + activity.getString(R.string.hour_ago) : hour + " " + activity.getString(R.string.hours_ago);
        } else if (millis > 86400000 && millis <= 172800000) {
            return activity.getString(R.string.yesterday);
        } else
            return time;
    }

    /**
     * The result is positive when time lies before calendarTime.
     */
    private long timeDifference(long time, long calendarTime) {
        long delta = calendarTime - time;

        return delta;
    }

    /**
     * Row holder. A tap sends currentChannel as a JSON string to the hosting activity.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_interlocutor)
        ImageView interlocutorImage;
        @BindView(R.id.text_interlocutor_name)
        TextView interlocutorName;
        @BindView(R.id.text_proposal_caption)
        TextView textProposalCaption;
        @BindView(R.id.text_time)
        TextView time;
        @BindView(R.id.text_notification_count)
        NotificationBadge notificationCount;
        @BindView(R.id.text_proposal_address)
        TextView textLocation;

        JSONObject currentChannel;

        ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter's activity must be an ActivityChannels. The Fragment constructor takes
            // the fragment's activity.
            String currChannel = currentChannel.toString();
            ((ActivityChannels) activity).onListItemClicked(currChannel);
        }
    }
}
