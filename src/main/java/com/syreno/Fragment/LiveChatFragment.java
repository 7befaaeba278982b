/*
 * Shows the signed-in user's chat stored under LiveChat/<uid> and lets them add messages.
 * loadLiveChat binds the newest 30 entries through a FirebaseRecyclerAdapter, and a separate
 * one-time read of the same query shows the empty-state text when there are none. Sending pushes a
 * model whose sent text is filled and reply is empty, and rebuilds the adapter if the empty state
 * was showing.
 */
package com.syreno.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.Model.LiveChatModel;
import com.syreno.R;
import com.syreno.ViewHolder.ViewHolder3;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LiveChatFragment extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private EditText userTypeMessage;
    private ImageButton userSendMessageBtn;
    private TextView noMessage;
    private DotProgressBar progressBar;

    private Query query;
    private FirebaseUser currentUser;
    private FirebaseDatabase database;
    private DatabaseReference reference;
    private String uid;
    private FirebaseRecyclerAdapter<LiveChatModel, ViewHolder3> adapter;

    public LiveChatFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_live_chat, container, false);

        recyclerView = view.findViewById(R.id.help_message_recycleview);
        userTypeMessage = view.findViewById(R.id.user_type_message);
        userSendMessageBtn = view.findViewById(R.id.user_send_btn);
        noMessage = view.findViewById(R.id.no_help_message);
        progressBar = view.findViewById(R.id.help_progressBar);

        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // Needs a signed-in user; the uid keys the chat path, so each user has a separate message
        // node.
        uid = currentUser.getUid();
        database = FirebaseDatabase.getInstance();
        reference = database.getReference("LiveChat").child(uid);

        // Push keys sort by creation time, so ordering by key and keeping the last 30 yields the
        // newest 30 messages in sent order.
        query = reference.orderByKey().limitToLast(30);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the newest messages at the bottom of the list.
        llm.setStackFromEnd(true);
        recyclerView.setLayoutManager(llm);

        loadLiveChat();

        // The adapter never binds a row when there are no messages, so this one-time read is what
        // hides the progress bar and shows the empty text in that case.
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (!snapshot.exists()){
                    noMessage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getActivity(), "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });

        userSendMessageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userTypeMessage.getText().toString())){
                    // 12-hour time with an AM/PM marker, then the day, the abbreviated month and
                    // the year.
                    DateFormat dateFormat = new SimpleDateFormat("hh:mm a, d MMM yyy");
                    Date date = Calendar.getInstance().getTime();
                    String sentDate = dateFormat.format(date);
                    // The empty second field marks this as the user's own message;
                    // populateViewHolder picks the side by which field is empty.
                    LiveChatModel liveChatModel = new LiveChatModel(userTypeMessage.getText().toString(), "", sentDate);
                    reference.push().setValue(liveChatModel);

                    //hide soft keyboard
                    try {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){

                    }
                    // Rebuilds the adapter only while the empty-state text is visible, which is
                    // checked before that text is hidden below.
                    if (noMessage.getVisibility() == View.VISIBLE){
                        loadLiveChat();
                    }

                    noMessage.setVisibility(View.GONE);
                    userTypeMessage.getText().clear();
                }
            }
        });

        return view;
    }

    /**
     * Cleans up any previous adapter so its listener on the query is removed before a new adapter
     * attaches one.
     */
    private void loadLiveChat() {
        if (adapter != null) {
            adapter.cleanup();
        }
        adapter = new FirebaseRecyclerAdapter<LiveChatModel, ViewHolder3>(
                LiveChatModel.class,
                R.layout.live_chat_items,
                ViewHolder3.class,
                query
        ) {
            @Override
            protected void populateViewHolder(ViewHolder3 viewHolder, LiveChatModel liveChatModel, int i) {

                // An empty sent field means a reply and an empty reply field means the user's
                // message; each branch sets both layouts because row views are reused.
                if (liveChatModel.getSend().equals("")) {
                    viewHolder.replayMessage.setText(liveChatModel.getReplay());
                    viewHolder.replayDate.setText(liveChatModel.getDate());
                    viewHolder.replayLay.setVisibility(View.VISIBLE);
                    viewHolder.sendLay.setVisibility(View.GONE);
                }

                if (liveChatModel.getReplay().equals("")){
                    viewHolder.sendMessage.setText(liveChatModel.getSend());
                    viewHolder.sendDate.setText(liveChatModel.getDate());
                    viewHolder.sendLay.setVisibility(View.VISIBLE);
                    viewHolder.replayLay.setVisibility(View.GONE);
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The first bound row hides the empty-state text and the progress bar.
                noMessage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                viewHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {

                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the adapter's database listener when the view is destroyed.
        adapter.cleanup();
    }
}
