// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent sessions, latest first: name, last message and its time. A tap opens the chat.
 */
public class RecentContactsFragment extends Fragment {
    private final List<RecentContact> recents = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_fragment_recent_contacts, container, false);
        ListView list = view.findViewById(R.id.lv_recent);
        list.setEmptyView(view.findViewById(R.id.tv_empty));
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) ->
                NimUIKit.startP2PSession(requireContext(), recents.get(position).getContactId()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is queried again on every resume and each row is plain text with no avatar or
        // unread count, while the NetEase kit's recent list follows recent-contact changes through
        // an observer and shows both.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                recents.clear();
                adapter.clear();
                if (result == null) {
                    return;
                }
                recents.addAll(result);
                for (RecentContact recent : result) {
                    UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(recent.getContactId());
                    adapter.add((user != null ? user.getName() : recent.getContactId()) + "  "
                            + TimeUtil.getTimeShowString(recent.getTime(), true) + "\n"
                            + NimUIKit.getRecentCustomization().getDefaultDigest(recent));
                }
            }
        });
    }
}
