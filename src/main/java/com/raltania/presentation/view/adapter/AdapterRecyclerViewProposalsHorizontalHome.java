/*
 * Shows proposals in a RecyclerView list whose rows show a caption, address, price and image, and
 * opens the estate details screen when a row is clicked. The adapter keeps the list it is given by
 * reference. updateList refills that same list in place before redrawing, so the caller's list and
 * the rows stay in step. Each click uses the row's current position in that shared list to find
 * the estate id.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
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
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalRecyclerView;
import com.raltania.presentation.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter displays the horizontal list of proposals on the home screen
 */
public class AdapterRecyclerViewProposalsHorizontalHome extends
        RecyclerView.Adapter
{

    //glide request
    private GlideRequests glideRequest;

    private LayoutInflater inflater;

    // list of proposals
    private List<DataForProposalRecyclerView> listProposals;
    //activity reference
    private Activity activity;

    /**
     * The fragment must be attached, since its activity supplies the inflater and is passed to
     * Navigator; Glide requests follow the fragment.
     */
    public AdapterRecyclerViewProposalsHorizontalHome(Fragment fragment,
            ArrayList<DataForProposalRecyclerView> list)
    {
        this.activity = fragment.getActivity();
        this.inflater = LayoutInflater.from(activity);
        this.glideRequest = GlideApp.with(fragment);
        this.listProposals = list;
    }

    /**
     * Same setup, with Glide requests tied to the activity.
     */
    public AdapterRecyclerViewProposalsHorizontalHome(Activity activity,
            ArrayList<DataForProposalRecyclerView> list)
    {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.glideRequest = GlideApp.with(activity);
        this.listProposals = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every row uses item_estate_vertical with a single holder type, so viewType is not read.
        View view = inflater.inflate(R.layout.item_estate_vertical, parent, false);
        return new ViewHolderProposal(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ViewHolderProposal viewHolderProposal = (ViewHolderProposal) holder;

        DataForProposalRecyclerView proposal = listProposals.get(position);
        //add proposal data to the view
        viewHolderProposal.textCaption.setText(proposal.getCaption());

        viewHolderProposal.textAddress.setText(proposal.getAddress());

        viewHolderProposal.textPrice.setText(proposal.getPriceText());

        // The value is a color and is passed to setBackgroundColor unchanged.
        viewHolderProposal.textPrice.setBackgroundColor(proposal.getPriceBackgroundColor());

        // One placeholder drawable covers both the loading state and the failed state.
        glideRequest.load(proposal.getImage()).placeholder(R.drawable.place_holder_image)
                .error(R.drawable.place_holder_image).into(viewHolderProposal.image);
    }

    @Override public int getItemCount()
    {
        return listProposals.size();
    }

    public void updateList(List<DataForProposalRecyclerView> list)
    {
        // Clearing and refilling keeps the same list object that onClick and getItemCount read.
        listProposals.clear();
        listProposals.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolderProposal extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        //view holder corresponding views initialization
        @BindView(R.id.image_real_estate) ImageView image;

        @BindView(R.id.text_caption) TextView textCaption;

        @BindView(R.id.text_location) TextView textAddress;

        @BindView(R.id.text_price) TextView textPrice;

        ViewHolderProposal(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override public void onClick(View view)
        {
            //navigate to estate details activity when user click on the item
            int position = getAdapterPosition();
            // NO_POSITION means the row has no current place in the data, for example while it is
            // being removed; returning early keeps get(-1) from throwing.
            if (position == RecyclerView.NO_POSITION)
            {
                return;
            }
            String id = listProposals.get(position).getEstateId();
            // Passes the row's image and price views along with the estate id.
            Navigator
                    .navigateToActivityEstateDetails(activity, id, image, textPrice);
        }
    }
}
