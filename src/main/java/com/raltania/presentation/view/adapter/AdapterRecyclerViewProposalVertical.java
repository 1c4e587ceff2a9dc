/*
 * Shows proposals in a vertical RecyclerView list in one of two modes, fixed when the adapter is
 * built. When listHaveStatusText is true, each row gets a ViewHolderMyProposal that also shows a
 * status label and icon; otherwise each row gets a ViewHolderProposal. onCreateViewHolder and
 * onBindViewHolder both branch on that one private flag, so the holder created is always the type
 * the bind step casts to. Both holders read the shared proposal list when clicked and pass the
 * estate id to Navigator, and the status holder chooses the screen from the proposal's status. The
 * list passed in is kept by reference, so updateList, addToList and deleteItem also change the
 * caller's list.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

/**
 * This adapter displays a vertical list of proposals, optionally with their status
 */
public class AdapterRecyclerViewProposalVertical extends RecyclerView.Adapter
{

    //glide request
    private GlideRequests glideRequest;

    // list of proposals
    private List<DataForProposalRecyclerView> listProposals;

    //true if the proposals in the list display their status text
    private boolean listHaveStatusText;

    //activity reference
    private Activity activity;

    /**
     * The fragment must be attached to its activity, since that activity is used to inflate rows,
     * read resources and navigate; Glide requests are tied to the fragment.
     */
    public AdapterRecyclerViewProposalVertical(Fragment fragment,
            List<DataForProposalRecyclerView> listProposals, boolean listHaveStatusText)
    {
        this.activity = fragment.getActivity();
        this.glideRequest = GlideApp.with(fragment);
        this.listProposals = listProposals;
        this.listHaveStatusText = listHaveStatusText;
    }

    /**
     * Same setup as the fragment constructor, except that Glide requests are tied to the activity.
     */
    public AdapterRecyclerViewProposalVertical(Activity activity,
            List<DataForProposalRecyclerView> listProposals, boolean listHaveStatusText)
    {
        this.activity = activity;
        this.glideRequest = GlideApp.with(activity);
        this.listProposals = listProposals;
        this.listHaveStatusText = listHaveStatusText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Both holder types inflate item_estate_horizontal, so that layout must also hold the
        // status views; viewType is not read, and the flag alone decides the holder type.
        View view = this.activity.getLayoutInflater()
                .inflate(R.layout.item_estate_horizontal, parent, false);

        //if the list has status text then return the view holder that shows the status
        return listHaveStatusText ? new ViewHolderMyProposal(view) : new ViewHolderProposal(view);

    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        DataForProposalRecyclerView proposal;
        //determine the list type/status of the proposal
        if (listHaveStatusText)
        {
            //bind value for list of proposal with status text
            ViewHolderMyProposal viewHolderMyProposal = (ViewHolderMyProposal) holder;

            proposal = listProposals.get(position);

            //add proposal data to the view
            viewHolderMyProposal.textCaption.setText(proposal.getCaption());

            viewHolderMyProposal.textAddress.setText(proposal.getAddress());

            viewHolderMyProposal.textPrice.setText(proposal.getPriceText());

            // getPriceBackgroundColor is passed straight to setBackgroundColor, so it must return
            // a color value, not a resource id.
            viewHolderMyProposal.textPrice.setBackgroundColor(proposal.getPriceBackgroundColor());

            viewHolderMyProposal.textSubPrice.setText(proposal.getSubPriceText());

            // Runs on every bind because a reused holder still shows the status of its previous
            // row.
            displayStatus(proposal.getStatus(),viewHolderMyProposal);

            // The same placeholder drawable is shown while the image loads and when loading fails.
            glideRequest.load(proposal.getImage()).placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image).into(viewHolderMyProposal.image);
        }
        else
        {
            // This branch runs only when the flag is false, and in that case onCreateViewHolder
            // built a ViewHolderProposal.
            ViewHolderProposal viewHolderProposal = (ViewHolderProposal) holder;

            proposal = listProposals.get(position);
            //add proposal data to the view
            viewHolderProposal.textCaption.setText(proposal.getCaption());

            viewHolderProposal.textAddress.setText(proposal.getAddress());

            viewHolderProposal.textPrice.setText(proposal.getPriceText());

            viewHolderProposal.textPrice.setBackgroundColor(proposal.getPriceBackgroundColor());

            viewHolderProposal.textSubPrice.setText(proposal.getSubPriceText());

            glideRequest.load(proposal.getImage()).placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image).into(viewHolderProposal.image);
        }

    }

    /**
     * Maps the three known status strings to the row's status views. Approved hides both the label
     * and the icon; INVISIBLE keeps their space in the layout. Denied and pending show a localized
     * label and an icon tinted with the same color. Any other string matches no case and leaves
     * the views as they were.
     */
    private void displayStatus(String status, ViewHolderMyProposal mViewHolderMyProposal){
        switch (status) {
            case "approved":
                mViewHolderMyProposal.textStatus.setVisibility(View.INVISIBLE);
                mViewHolderMyProposal.imageStatus.setVisibility(View.INVISIBLE);
                break;
            case "denied":
                mViewHolderMyProposal.textStatus.setVisibility(View.VISIBLE);
                mViewHolderMyProposal.textStatus.setText(activity.getString(R.string.denied));
                // The text color comes from getResources().getColor and the icon tint from
                // ContextCompat.getColor; both resolve the same color resource.
                mViewHolderMyProposal.textStatus.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                mViewHolderMyProposal.imageStatus.setVisibility(View.VISIBLE);
                mViewHolderMyProposal.imageStatus.setImageResource(R.drawable.ic_denied_small);
                mViewHolderMyProposal.imageStatus.setColorFilter(
                        ContextCompat.getColor(activity,R.color.colorPrimary));

                break;
            case "pending":
                mViewHolderMyProposal.textStatus.setVisibility(View.VISIBLE);
                mViewHolderMyProposal.textStatus.setText(activity.getString(R.string.pending));
                mViewHolderMyProposal.textStatus.setTextColor(activity.getResources().getColor(R.color.colorGrayNonSelected));
                mViewHolderMyProposal.imageStatus.setVisibility(View.VISIBLE);
                mViewHolderMyProposal.imageStatus.setImageResource(R.drawable.ic_pending_small);
                mViewHolderMyProposal.imageStatus.setColorFilter(
                        ContextCompat.getColor(activity,R.color.colorGrayNonSelected));
                break;
        }
    }

    @Override public int getItemCount()
    {
        // Counts the shared list, so the count reflects changes made through the methods below.
        return listProposals.size();
    }

    /**
     * Replaces the contents in place rather than swapping the reference, which keeps the caller's
     * list and this adapter in step, then redraws every row.
     */
    public void updateList(List<DataForProposalRecyclerView> list)
    {
        listProposals.clear();
        listProposals.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items, then redraws the whole list rather than only the new
     * range.
     */
    public void addToList(List<DataForProposalRecyclerView> list)
    {
        listProposals.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes each entry whose estate id equals estateId and reports each removal at the index it
     * had. getEstateId must not return null for any entry, because equals is called on its result.
     */
    public void deleteItem(String estateId) {
        for(int i =0; i < listProposals.size(); i++){
            if(listProposals.get(i).getEstateId().equals(estateId)){
                listProposals.remove(i);
                notifyItemRemoved(i);
            }
        }

    }

    /**
     * View holder for proposals without status
     */
    public class ViewHolderProposal extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        //view holder corresponding views initialization
        @BindView(R.id.image_real_estate) ImageView image;

        @BindView(R.id.text_caption) TextView textCaption;

        @BindView(R.id.text_location) TextView textAddress;

        @BindView(R.id.text_price) TextView textPrice;

        @BindView(R.id.text_max_price) TextView textSubPrice;

        ViewHolderProposal(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override public void onClick(View view)
        {
            //navigate to estate details activity when user click on the item
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The check above matters because getAdapterPosition returns NO_POSITION (-1) when the
            // row has no current adapter position, for example after its item was removed, and
            // get(-1) would throw.
            String id = listProposals.get(getAdapterPosition()).getEstateId();
            Navigator
                    .navigateToActivityEstateDetails(activity, id, image, textPrice);
        }
    }

    /**
     * View holder for proposals with status
     */
    public class ViewHolderMyProposal extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        //view holder corresponding views initialization
        @BindView(R.id.image_real_estate) ImageView image;

        @BindView(R.id.text_caption) TextView textCaption;

        @BindView(R.id.text_location) TextView textAddress;

        @BindView(R.id.text_price) TextView textPrice;

        @BindView(R.id.text_max_price) TextView textSubPrice;

        @BindView(R.id.text_status) TextView textStatus;

        @BindView(R.id.image_status) ImageView imageStatus;

        ViewHolderMyProposal(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override public void onClick(View view)
        {
            //navigate according to the proposal status when user click on the item
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Reads the estate id, status and denied message from the clicked row's current item;
            // the NO_POSITION check above guards all three lookups.
            navigate(listProposals.get(getAdapterPosition()).getEstateId(),
                    listProposals.get(getAdapterPosition()).getStatus(),
                    listProposals.get(getAdapterPosition()).getDeniedMessage(), image, textPrice);
        }

        /**
         * Navigates to the estate details or the proposal status screen depending on the status
         */
        private void navigate(String estateId, String status, String deniedMessage,
                ImageView imageView, TextView priceTextView)
        {
            // Status "approved" opens estate details. "pending" opens the proposal status screen
            // with no message and no estate id, and "denied" opens it with the denied message and
            // the estate id. Any other status does nothing on click.
            switch (status) {
                case "approved":
                    Navigator.navigateToActivityEstateDetails(activity, estateId, imageView,
                            priceTextView);
                    break;
                case "pending":
                    Navigator.navigateToActivityProposalStatus(activity, status, null, null);
                    break;
                case "denied":
                    Navigator.navigateToActivityProposalStatus(activity, status, deniedMessage,
                            estateId);
                    break;
            }
        }
    }
}
