package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltania.presentation.R;
import com.raltania.presentation.model.viewmodel.outputmodel.ContactInfo;

import java.util.List;

/**
 * this is for the user profile info list
 */
public class AdapterRecyclerViewUserInfo
        extends RecyclerView.Adapter

{

    //layout inflater for inflating the item views
    private LayoutInflater inflater;

    //list of info items that will be displayed
    private List<ContactInfo> list;

    /**
     * The activity is used only to get an inflater. The list is kept by reference, not copied.
     */
    public AdapterRecyclerViewUserInfo(Activity activity, List<ContactInfo> list)
    {
        this.inflater = LayoutInflater.from(activity);
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.item_user_profile_info, parent, false);
        return new ViewHolderProfileInfo(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ViewHolderProfileInfo viewHolderProfile = (ViewHolderProfileInfo) holder;

        ContactInfo contactInfo = list.get(position);

        // getImageResource must return a drawable resource id.
        viewHolderProfile.image.setImageResource(contactInfo.getImageResource()); // set image to be displayed

        viewHolderProfile.text.setText(contactInfo.getText()); // set text to be displayed
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    /**
     * This method return true if the position of param is the last item on the list
     */
    private boolean isLastPosition(int position)
    {
        // For size 4 the last position is 3. For an empty list size() - 1 is -1, so no valid
        // position counts as last.
        return position == list.size() - 1;
    }

    //view holder for a profile info item
    public class ViewHolderProfileInfo extends RecyclerView.ViewHolder
    {
        //view holder corresponding views initialization
        @BindView(R.id.image_info) ImageView image;

        @BindView(R.id.text_info) TextView text;

        ViewHolderProfileInfo(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
