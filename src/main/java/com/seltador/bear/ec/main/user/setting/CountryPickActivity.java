/*
 * Lets the user pick a country calling code from a list. onCreate reads every line of the current
 * language's region file into mAll, then filter copies the matching lines into mShown, which
 * RegionAdapter draws. A tap on a row stores that line in mSelected, shows it in tvRegion and
 * redraws the list so the row is marked. selectedDone splits the marked line at its last space and
 * returns the name and the code to the caller as extras.
 */
package com.seltador.bear.ec.main.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.R;
import com.seltador.bears.util.toast.ShowToast;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Picks a country calling code from the region file of the current language ("name code" lines),
 * filtered by mEtSearch; selectedDone() returns the marked one.
 */
public class CountryPickActivity extends AppCompatActivity {
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_NAME = "name";
    AppCompatTextView tvTitle;
    ImageView iv_help;
    TextView tv_finish;
    TextView tvRegion;
    EditText mEtSearch;
    RecyclerView mRvCity;
    FrameLayout mEmptyView;
    private final List<String> mAll = new ArrayList<>();
    private final List<String> mShown = new ArrayList<>();
    private String mSelected;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the language set through MultiLanguageUtil, so this activity's
        // strings and region list follow the app's chosen language.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_pick);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.pick_area);
        iv_help.setVisibility(View.GONE);
        MultiLanguageUtil language = MultiLanguageUtil.getInstance();
        // Each line is kept whole, in the form "name code"; mAll is filled only here and is not
        // changed afterwards.
        mAll.addAll(language.getFileLineList(this, language.getMMRegionCodeFilename()));
        mRvCity.setLayoutManager(new LinearLayoutManager(this));
        mRvCity.setAdapter(new RegionAdapter());
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters again after every edit; surrounding spaces are dropped, so " 86 "
                // matches the same lines as "86".
                filter(s.toString().trim());
            }
        });
        // An empty filter matches every line, so the list starts full.
        filter("");
    }

    private void filter(String text) {
        mShown.clear();
        for (String line : mAll) {
            // The match ignores case and may fall anywhere in the line, so the text can hit the
            // name or the code; for example, "chi" matches "China 86".
            if (line.toLowerCase().contains(text.toLowerCase())) {
                mShown.add(line);
            }
        }
        mRvCity.getAdapter().notifyDataSetChanged();
        // The empty view shows only when nothing matches.
        mEmptyView.setVisibility(mShown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void selectedDone() {
        // Nothing is returned until a row has been tapped; the toast asks for a pick and the
        // screen stays open.
        if (mSelected == null) {
            ShowToast.showShortToast(getString(R.string.pick_area));
            return;
        }
        // The code is whatever follows the last space, so names with spaces stay whole: "United
        // Kingdom 44" gives the name "United Kingdom" and the code "44".
        int split = mSelected.lastIndexOf(' ');
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_NAME, mSelected.substring(0, split))
                .putExtra(EXTRA_CODE, mSelected.substring(split + 1)));
        finish();
    }

    void ll_back() {
        finish();
    }

    private class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_region, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String line = mShown.get(position);
            ((TextView) holder.itemView).setText(line);
            // Marks the row whose text equals mSelected; a selected line that the filter hides
            // stays in mSelected.
            holder.itemView.setSelected(line.equals(mSelected));
            holder.itemView.setOnClickListener(v -> {
                mSelected = line;
                tvRegion.setText(line);
                // Redraws every row, so the old mark is cleared and the new one is set.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mShown.size();
        }
    }
}
