/*
 * Lists Session entries in item_session rows and routes row actions to the owner. Each row keeps a
 * SessionItemViewModel created on first bind with this adapter as its callback; later binds only
 * swap in that row's Session. Clicks, join and share actions, the joined-state query and context
 * requests all come back here and are forwarded to the owner's Listener.
 */
package com.dorravio.rideone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.databinding.ItemSessionBinding;
import com.dorravio.rideone.device.SessionItemViewModel;

import java.util.List;

public class SessionAdapter extends BindingAdapter implements SessionItemViewModel.SessionItemCallback {

    private Listener listener;
    /**
     * The owner's list by reference; after changing it the owner must notify the adapter or counts
     * and bound rows drift apart.
     */
    private List<Session> sessions;

    public SessionAdapter(Listener listener, List<Session> sessions) {
        this.listener = listener;
        this.sessions = sessions;
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    public BindingAdapter<BindingViewHolder>.BindingViewHolder inflateItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_session, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from inflateItemView, so the cast holds.
        bindSession((BindingViewHolder)holder, position);
    }

    public void bindSession(BindingViewHolder holder, int position) {
        Session session = sessions.get(position);

        ItemSessionBinding binding = (ItemSessionBinding) holder.getBinding();
        SessionItemViewModel vm = binding.getViewModel();
        // A recycled holder reuses its view model and only gets the new Session; a new holder gets
        // one wired to this adapter.
        if (vm == null) {
            vm = new SessionItemViewModel(this);
            binding.setViewModel(vm);
        }
        vm.setSession(session);
    }

    @Override
    public void onClickSession(Session session) {
        // A tap on a row arrives here from its view model and is reported to the owner as a
        // selection.
        listener.onSessionSelected(session);
    }

    @Override
    public void onJoin(Session session) {
        listener.onSessionDeleted(session);
    }

    @Override
    public void onShare(Session session) {
        listener.onSessionChanged(session);
    }

    @Override
    public boolean isJoined(Session session) {
        return listener.isDeletable(session);
    }

    @Override
    public Context getContext() {
        // Context comes from the owner, so the adapter holds none of its own.
        return listener.getContext();
    }

    public interface Listener {
        void onSessionSelected(Session session);
        void onSessionChanged(Session session);
        void onSessionDeleted(Session session);
        boolean isDeletable(Session session);
        Context getContext();
    }
}
