// Stand-in for FirebaseUI's old (pre-options) FirebaseRecyclerAdapter: a RecyclerView adapter that
// listens to a database query from construction on, keeps its children in query order, inflates
// modelLayout for each, builds the view holder through its (View) constructor and lets the subclass
// fill it in populateViewHolder; cleanup() stops the listening.
package com.firebase.ui.database;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Class<T> mModelClass;
    protected final int mModelLayout;
    protected final Class<VH> mViewHolderClass;
    private List<DataSnapshot> mSnapshots = new ArrayList<>();
    private final Query mRef;
    private final ValueEventListener mListener;

    public FirebaseRecyclerAdapter(Class<T> modelClass, int modelLayout, Class<VH> viewHolderClass, Query ref) {
        mModelClass = modelClass;
        mModelLayout = modelLayout;
        mViewHolderClass = viewHolderClass;
        mRef = ref;
        // This stub rereads the whole query through a value listener and calls
        // notifyDataSetChanged on each change. FirebaseUI's adapter follows child events and
        // notifies per item.
        mListener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<DataSnapshot> children = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) children.add(child);
                mSnapshots = children;
                notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w("FirebaseRecyclerAdapter", error.getMessage());
            }
        });
    }

    public void cleanup() {
        mRef.removeEventListener(mListener);
    }

    @Override
    public int getItemCount() {
        return mSnapshots.size();
    }

    public T getItem(int position) {
        return mSnapshots.get(position).getValue(mModelClass);
    }

    public DatabaseReference getRef(int position) {
        return mSnapshots.get(position).getRef();
    }

    @Override
    public int getItemViewType(int position) {
        return mModelLayout;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        try {
            return mViewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + mViewHolderClass.getName() + " from its (View) constructor", e);
        }
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        populateViewHolder(viewHolder, getItem(position), position);
    }

    protected abstract void populateViewHolder(VH viewHolder, T model, int position);
}
