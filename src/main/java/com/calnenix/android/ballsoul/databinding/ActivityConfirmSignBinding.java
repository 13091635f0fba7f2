/*
 * Binds the sign-up confirmation screen's views to a data holder, three paper descriptors and a
 * click handler. Setters and observable callbacks only set bits in a shared dirty mask and request
 * a rebind, and executeBindings later reads that mask once to decide which views to refresh. Photo
 * URLs, the join tips text and the real name come from the data holder. Each paper's submit flags
 * decide which number row, photo row and divider are shown. Click listeners are cached, pointed at
 * the current presenter and attached to the photo views, the hint text and the submit button.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.MatchPaper;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.util.AppUtils;

/**
 * Each view from the layout is held in a field, one dirty bit is kept per bindable input, and the
 * dirty bits are turned into view updates on the next binding pass.
 */
public class ActivityConfirmSignBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the mapBindings array, for views that are found by id instead of
     * by binding tag; slots 20 to 28 are filled this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.EditText etIdNumber;
    public final android.widget.EditText etOtherNumber;
    public final android.widget.EditText etName;
    /**
     * Observed under local field id 0; its seven ObservableField members are observed under ids 1
     * to 7 once executeBindings has read them.
     */
    private com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.DataHandler dataHandler;
    private MatchPaper idPaper;
    private MatchPaper certificatePaper;
    private MatchPaper studentPaper;
    private com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler presenter;
    /**
     * The three listener objects are created on first use and then reused, being pointed at
     * whichever presenter is current on each rebind.
     */
    private SubmitClickListener submitClickListener;
    private PhotoClickListener photoClickListener;
    private HintClickListener hintClickListener;
    public final android.widget.EditText etStudentNumber;
    public final android.widget.ImageView ivIdBack;
    public final android.widget.ImageView ivIdFront;
    public final android.widget.ImageView ivOtherBack;
    public final android.widget.ImageView ivOtherFront;
    public final android.widget.ImageView ivStudentBack;
    public final android.widget.ImageView ivStudentFront;
    public final android.widget.LinearLayout llBottom;
    private final android.widget.RelativeLayout rlName;
    private final android.widget.RelativeLayout rlStudentNumber;
    private final android.widget.LinearLayout llStudentNumber;
    private final android.widget.LinearLayout llIdNumber;
    private final android.view.View dividerIdNumber;
    private final android.widget.RelativeLayout rlIdNumber;
    private final android.view.View dividerStudentNumber;
    private final android.widget.RelativeLayout rlCertificate;
    private final android.widget.LinearLayout llCertificate;
    private final android.view.View dividerCertificate;
    public final TextView tvTitle;
    public final TextView tvCertificateNumberDes;
    public final TextView tvIdNumberDes;
    public final TextView tvCertificateHint;
    public final TextView tvJoinTips;
    public final TextView tvNameDes;
    public final TextView tvSubmit;
    public final TextView tvStudentNumberDes;
    // 0x1000 requests a full rebind; the lower bits mark changed variables and observed fields
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottom, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.tvNameDes, 22);
        sViewsWithIds.put(R.id.tvIdNumberDes, 23);
        sViewsWithIds.put(R.id.etIdNumber, 24);
        sViewsWithIds.put(R.id.tvStudentNumberDes, 25);
        sViewsWithIds.put(R.id.etStudentNumber, 26);
        sViewsWithIds.put(R.id.tvCertificateNumberDes, 27);
        sViewsWithIds.put(R.id.etOtherNumber, 28);
    }

    public ActivityConfirmSignBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, and matches local field ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // Fills 29 slots, indices 0 to 28, from the tagged views under root plus the id map above;
        // each view is then cast to its field type by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.etIdNumber = (android.widget.EditText) bindings[24];
        this.etOtherNumber = (android.widget.EditText) bindings[28];
        this.etName = (android.widget.EditText) bindings[4];
        // Only views found through binding tags (indices 0 to 19) have their tag cleared; the
        // id-mapped views at 20 to 28 keep whatever tag they had.
        this.etName.setTag(null);
        this.etStudentNumber = (android.widget.EditText) bindings[26];
        this.ivIdBack = (android.widget.ImageView) bindings[9];
        this.ivIdBack.setTag(null);
        this.ivIdFront = (android.widget.ImageView) bindings[8];
        this.ivIdFront.setTag(null);
        this.ivOtherBack = (android.widget.ImageView) bindings[19];
        this.ivOtherBack.setTag(null);
        this.ivOtherFront = (android.widget.ImageView) bindings[18];
        this.ivOtherFront.setTag(null);
        this.ivStudentBack = (android.widget.ImageView) bindings[14];
        this.ivStudentBack.setTag(null);
        this.ivStudentFront = (android.widget.ImageView) bindings[13];
        this.ivStudentFront.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[20];
        this.rlName = (android.widget.RelativeLayout) bindings[0];
        this.rlName.setTag(null);
        this.rlStudentNumber = (android.widget.RelativeLayout) bindings[16];
        this.rlStudentNumber.setTag(null);
        this.llStudentNumber = (android.widget.LinearLayout) bindings[17];
        this.llStudentNumber.setTag(null);
        this.llIdNumber = (android.widget.LinearLayout) bindings[7];
        this.llIdNumber.setTag(null);
        this.dividerIdNumber = (android.view.View) bindings[5];
        this.dividerIdNumber.setTag(null);
        this.rlIdNumber = (android.widget.RelativeLayout) bindings[6];
        this.rlIdNumber.setTag(null);
        this.dividerStudentNumber = (android.view.View) bindings[15];
        this.dividerStudentNumber.setTag(null);
        this.rlCertificate = (android.widget.RelativeLayout) bindings[11];
        this.rlCertificate.setTag(null);
        this.llCertificate = (android.widget.LinearLayout) bindings[12];
        this.llCertificate.setTag(null);
        this.dividerCertificate = (android.view.View) bindings[10];
        this.dividerCertificate.setTag(null);
        // The view behind this field is registered in the id map under R.id.textView, not under a
        // tvTitle id.
        this.tvTitle = (TextView) bindings[21];
        this.tvCertificateNumberDes = (TextView) bindings[27];
        this.tvIdNumberDes = (TextView) bindings[23];
        this.tvCertificateHint = (TextView) bindings[2];
        this.tvCertificateHint.setTag(null);
        this.tvJoinTips = (TextView) bindings[3];
        this.tvJoinTips.setTag(null);
        this.tvNameDes = (TextView) bindings[22];
        this.tvSubmit = (TextView) bindings[1];
        this.tvSubmit.setTag(null);
        this.tvStudentNumberDes = (TextView) bindings[25];
        // Tags the root with this binding so that later lookups on the root view can find it.
        setRootTag(root);
        // Sets the full-rebind bit so that the first binding pass fills every view even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the 0x1000 bit alone makes every mask test in
                // executeBindings pass.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including one added while a pass was running, counts as pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each case id matches the id its setter passes to notifyPropertyChanged; for example
        // setVariable(13, paper) goes to setIdPaper, which notifies 13. Unknown ids return false
        // and change nothing.
        switch(variableId) {
                case 9 :
                    setDataHandler((com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.DataHandler) variable);
                    return true;
                case 27 :
                    setCertificatePaper((MatchPaper) variable);
                    return true;
                case 21 :
                    setStudentPaper((MatchPaper) variable);
                    return true;
                case 13 :
                    setIdPaper((MatchPaper) variable);
                    return true;
                case 5 :
                    setPresenter((com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler) variable);
                    return true;
        }
        return false;
    }

    public void setDataHandler(com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.DataHandler DataHandler) {
        // Swaps the observed holder in slot 0, so changes on the new holder reach
        // onChangeDataHandler and the old holder is no longer tracked.
        updateRegistration(0, DataHandler);
        this.dataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x1 is tested by every data-holder mask in executeBindings, so setting it
            // re-reads all seven fields and the user name.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.DataHandler getDataHandler() {
        return dataHandler;
    }
    public void setIdPaper(MatchPaper IdPaper) {
        this.idPaper = IdPaper;
        synchronized(this) {
            // Bits 0x200, 0x400 and 0x800 belong to the id, student and certificate papers; papers
            // are not observed, so only these setters or a full rebind refresh their rows.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public MatchPaper getIdPaper() {
        return idPaper;
    }
    public void setCertificatePaper(MatchPaper CertificatePaper) {
        this.certificatePaper = CertificatePaper;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public MatchPaper getCertificatePaper() {
        return certificatePaper;
    }
    public void setStudentPaper(MatchPaper StudentPaper) {
        this.studentPaper = StudentPaper;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public MatchPaper getStudentPaper() {
        return studentPaper;
    }
    public void setPresenter(com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x100 rebuilds the click listeners and reattaches them to all eight clickable
            // views.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the data holder and 1 to 7
        // are its ObservableFields, each sending its own dirty bit (0x1 to 0x80).
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandler((com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.DataHandler) object, fieldId);
            case 1 :
                return onChangeOtherPhotoFront((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIdPhotoFront((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStudentPhotoBack((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeOtherPhotoBack((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeIdPhotoBack((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeStudentPhotoFront((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeJoinTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandler(com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.DataHandler DataHandler, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; a change reported under any other property id returns
            // false and leaves the mask alone.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStudentPhotoBack(ObservableField<String> ObservableField, int fieldId) {
        // Each of these handlers works the same way, ORing one bit so that executeBindings
        // refreshes just the view fed by that field plus nothing else.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOtherPhotoFront(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdPhotoFront(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOtherPhotoBack(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdPhotoBack(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStudentPhotoFront(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeJoinTips(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into locals so that every step below sees the same objects even if a setter
        // runs on another thread during the pass.
        final com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.DataHandler dataHandler = this.dataHandler;

        // All read values start as null or 0, so with no data holder each image gets a null URL
        // and the name and tips get null text.
        java.lang.String dataHandlerOtherPhotoFrontGet = null;
        java.lang.String dataHandlerIdPhotoFrontGet = null;
        java.lang.String dataHandlerStudentPhotoBackGet = null;
        java.lang.String dataHandlerOtherPhotoBackGet = null;
        java.lang.String dataHandlerIdPhotoBackGet = null;
        java.lang.String dataHandlerStudentPhotoFrontGet = null;
        java.lang.String dataHandlerJoinTipsGet = null;
        ObservableField<String> dataHandlerIdPhotoFront = null;
        ObservableField<String> dataHandlerStudentPhotoFront = null;
        MatchPaper idPaper1 = this.idPaper;
        User dataHandlerUser = null;
        ObservableField<String> dataHandlerStudentPhotoBack = null;
        java.lang.String dataHandlerUserRealName = null;
        ObservableField<String> dataHandlerOtherPhotoFront = null;
        com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler presenter1 = this.presenter;
        MatchPaper studentPaper1 = this.studentPaper;
        ObservableField<String> dataHandlerOtherPhotoBack = null;
        HintClickListener presenterOnCancelClickAndroidViewViewOnClick = null;
        MatchPaper certificatePaper1 = this.certificatePaper;
        ObservableField<String> dataHandlerIdPhotoBack = null;
        ObservableField<String> dataHandlerJoinTips = null;
        android.view.View.OnClickListener presenterOnPhotoClickAndroidViewViewOnClick = null;
        SubmitClickListener presenterOnSubmitClickAndroidViewViewOnClick = null;
        int idPaperNumberVisibility = 0;
        int idPaperPhotoVisibility = 0;
        int idPaperDividerVisibility = 0;
        int studentPaperNumberVisibility = 0;
        int studentPaperPhotoVisibility = 0;
        int studentPaperDividerVisibility = 0;
        int certificatePaperNumberVisibility = 0;
        int certificatePaperPhotoVisibility = 0;
        int certificatePaperDividerVisibility = 0;

        // 0x10ff covers the data-holder bit, its seven field bits and the full-rebind bit; a
        // change only to papers or presenter skips all these reads.
        if ((dirtyFlags & 0x10ffL) != 0) {

            // Each block tests its own field bit plus 0x1 and 0x1000; for example, an
            // otherPhotoFront change sets 0x2, 0x1003 & 0x2 is nonzero, and only this field is
            // re-read.
            if ((dirtyFlags & 0x1003L) != 0) {
                // read dataHandler.otherPhotoFront
                if (dataHandler != null) {
                    dataHandlerOtherPhotoFront = dataHandler.otherPhotoFront;
                }
                // Registered even when null, which drops the observer on a field the holder no
                // longer has and re-observes a replacement field.
                updateRegistration(1, dataHandlerOtherPhotoFront);

                if (dataHandlerOtherPhotoFront != null) {
                    dataHandlerOtherPhotoFrontGet = dataHandlerOtherPhotoFront.get();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                // read dataHandler.idPhotoFront
                if (dataHandler != null) {
                    dataHandlerIdPhotoFront = dataHandler.idPhotoFront;
                }
                updateRegistration(2, dataHandlerIdPhotoFront);

                if (dataHandlerIdPhotoFront != null) {
                    dataHandlerIdPhotoFrontGet = dataHandlerIdPhotoFront.get();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                // read dataHandler.studentPhotoBack
                if (dataHandler != null) {
                    dataHandlerStudentPhotoBack = dataHandler.studentPhotoBack;
                }
                updateRegistration(3, dataHandlerStudentPhotoBack);

                if (dataHandlerStudentPhotoBack != null) {
                    dataHandlerStudentPhotoBackGet = dataHandlerStudentPhotoBack.get();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                // read dataHandler.otherPhotoBack
                if (dataHandler != null) {
                    dataHandlerOtherPhotoBack = dataHandler.otherPhotoBack;
                }
                updateRegistration(4, dataHandlerOtherPhotoBack);

                if (dataHandlerOtherPhotoBack != null) {
                    dataHandlerOtherPhotoBackGet = dataHandlerOtherPhotoBack.get();
                }
            }
            // The user and its realName are read directly and never registered, so changing them
            // alone does not schedule a rebind; only bit 0x1 or a full rebind refreshes the name.
            if ((dirtyFlags & 0x1001L) != 0) {
                // read dataHandler.user.realName
                if (dataHandler != null) {
                    dataHandlerUser = dataHandler.user;
                }

                if (dataHandlerUser != null) {
                    dataHandlerUserRealName = dataHandlerUser.realName;
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                // read dataHandler.idPhotoBack
                if (dataHandler != null) {
                    dataHandlerIdPhotoBack = dataHandler.idPhotoBack;
                }
                updateRegistration(5, dataHandlerIdPhotoBack);

                if (dataHandlerIdPhotoBack != null) {
                    dataHandlerIdPhotoBackGet = dataHandlerIdPhotoBack.get();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                // read dataHandler.studentPhotoFront
                if (dataHandler != null) {
                    dataHandlerStudentPhotoFront = dataHandler.studentPhotoFront;
                }
                updateRegistration(6, dataHandlerStudentPhotoFront);

                if (dataHandlerStudentPhotoFront != null) {
                    dataHandlerStudentPhotoFrontGet = dataHandlerStudentPhotoFront.get();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                // read dataHandler.joinTips
                if (dataHandler != null) {
                    dataHandlerJoinTips = dataHandler.joinTips;
                }
                updateRegistration(7, dataHandlerJoinTips);

                if (dataHandlerJoinTips != null) {
                    dataHandlerJoinTipsGet = dataHandlerJoinTips.get();
                }
            }
        }

        // Rebuilt when the presenter changes or on a full rebind.
        if ((dirtyFlags & 0x1100L) != 0) {

                // true when a presenter is set
                boolean presenterNull = false;
                if (presenter1 != null) {
                    presenterNull = true;
                }

                // With no presenter the three listener locals stay null, and the views below get
                // null click listeners.
                if (presenterNull) {

                        // read presenter.onPhotoClick(android.view.View)
                        if (photoClickListener == null) {
                            photoClickListener = new PhotoClickListener();
                        }
                        // setPresenter returns the same cached listener, now calling into
                        // presenter1, so no new listener object is made per pass.
                        presenterOnPhotoClickAndroidViewViewOnClick = photoClickListener.setPresenter(presenter1);


                        // read presenter.onCancelClick(android.view.View)
                        if (hintClickListener == null) {
                            hintClickListener = new HintClickListener();
                        }
                        presenterOnCancelClickAndroidViewViewOnClick = hintClickListener.setPresenter(presenter1);


                        // read presenter.onSubmitClick(android.view.View)
                        if (submitClickListener == null) {
                            submitClickListener = new SubmitClickListener();
                        }
                        presenterOnSubmitClickAndroidViewViewOnClick = submitClickListener.setPresenter(presenter1);
                }
        }
        // Both flags default to 0 when the paper is null, which hides the number and photo rows;
        // the divider then follows AppUtils.hasNonZero(0, 0).
        if ((dirtyFlags & 0x1200L) != 0) {
            int idPaperIsSubmitNumber = 0;
            int idPaperIsSubmitPhoto = 0;
            if (idPaper1 != null) {
                idPaperIsSubmitNumber = idPaper1.isSubmitNumber;
                idPaperIsSubmitPhoto = idPaper1.isSubmitPhoto;
            }
            // Only the value 1 counts as submitted; 0, 2 or a negative value all give View.GONE.
            boolean idPaperNumberSubmitted = idPaperIsSubmitNumber == 1;
            boolean idPaperPhotoSubmitted = idPaperIsSubmitPhoto == 1;
            // The divider's visibility comes from this call on both flags, not from either flag
            // alone.
            boolean idPaperHasNonZero = AppUtils.hasNonZero(idPaperIsSubmitNumber, idPaperIsSubmitPhoto);
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= idPaperNumberSubmitted ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= idPaperPhotoSubmitted ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= idPaperHasNonZero ? 0x40000000L : 0x20000000L;
            }
            // Example: isSubmitNumber 1 and isSubmitPhoto 0 give the number row VISIBLE and the
            // photo row GONE, with the divider set from hasNonZero(1, 0).
            idPaperDividerVisibility = idPaperHasNonZero ? View.VISIBLE : View.GONE;
            idPaperPhotoVisibility = idPaperPhotoSubmitted ? View.VISIBLE : View.GONE;
            idPaperNumberVisibility = idPaperNumberSubmitted ? View.VISIBLE : View.GONE;
        }
        // Same rules as the id paper, fed by studentPaper and bit 0x400.
        if ((dirtyFlags & 0x1400L) != 0) {
            int studentPaperIsSubmitNumber = 0;
            int studentPaperIsSubmitPhoto = 0;
            if (studentPaper1 != null) {
                studentPaperIsSubmitNumber = studentPaper1.isSubmitNumber;
                studentPaperIsSubmitPhoto = studentPaper1.isSubmitPhoto;
            }
            boolean studentPaperNumberSubmitted = studentPaperIsSubmitNumber == 1;
            boolean studentPaperPhotoSubmitted = studentPaperIsSubmitPhoto == 1;
            boolean studentPaperHasNonZero = AppUtils.hasNonZero(studentPaperIsSubmitNumber, studentPaperIsSubmitPhoto);
            if ((dirtyFlags & 0x1400L) != 0) {
                dirtyFlags |= studentPaperNumberSubmitted ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x1400L) != 0) {
                dirtyFlags |= studentPaperPhotoSubmitted ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1400L) != 0) {
                dirtyFlags |= studentPaperHasNonZero ? 0x100000L : 0x80000L;
            }
            studentPaperNumberVisibility = studentPaperNumberSubmitted ? View.VISIBLE : View.GONE;
            studentPaperDividerVisibility = studentPaperHasNonZero ? View.VISIBLE : View.GONE;
            studentPaperPhotoVisibility = studentPaperPhotoSubmitted ? View.VISIBLE : View.GONE;
        }
        // Same rules as the id paper, fed by certificatePaper and bit 0x800.
        if ((dirtyFlags & 0x1800L) != 0) {
            int certificatePaperIsSubmitNumber = 0;
            int certificatePaperIsSubmitPhoto = 0;
            if (certificatePaper1 != null) {
                certificatePaperIsSubmitNumber = certificatePaper1.isSubmitNumber;
                certificatePaperIsSubmitPhoto = certificatePaper1.isSubmitPhoto;
            }
            boolean certificatePaperNumberSubmitted = certificatePaperIsSubmitNumber == 1;
            boolean certificatePaperPhotoSubmitted = certificatePaperIsSubmitPhoto == 1;
            boolean certificatePaperHasNonZero = AppUtils.hasNonZero(certificatePaperIsSubmitNumber, certificatePaperIsSubmitPhoto);
            if ((dirtyFlags & 0x1800L) != 0) {
                dirtyFlags |= certificatePaperNumberSubmitted ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                dirtyFlags |= certificatePaperPhotoSubmitted ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                dirtyFlags |= certificatePaperHasNonZero ? 0x400000L : 0x200000L;
            }
            certificatePaperNumberVisibility = certificatePaperNumberSubmitted ? View.VISIBLE : View.GONE;
            certificatePaperDividerVisibility = certificatePaperHasNonZero ? View.VISIBLE : View.GONE;
            certificatePaperPhotoVisibility = certificatePaperPhotoSubmitted ? View.VISIBLE : View.GONE;
        }

        // All six photo views share one listener, so the presenter tells them apart by the View
        // passed to onPhotoClick.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.ivIdBack.setOnClickListener(presenterOnPhotoClickAndroidViewViewOnClick);
            this.ivIdFront.setOnClickListener(presenterOnPhotoClickAndroidViewViewOnClick);
            this.ivOtherBack.setOnClickListener(presenterOnPhotoClickAndroidViewViewOnClick);
            this.ivOtherFront.setOnClickListener(presenterOnPhotoClickAndroidViewViewOnClick);
            this.ivStudentBack.setOnClickListener(presenterOnPhotoClickAndroidViewViewOnClick);
            this.ivStudentFront.setOnClickListener(presenterOnPhotoClickAndroidViewViewOnClick);
            // The certificate hint text is wired to the presenter's onCancelClick.
            this.tvCertificateHint.setOnClickListener(presenterOnCancelClickAndroidViewViewOnClick);
            this.tvSubmit.setOnClickListener(presenterOnSubmitClickAndroidViewViewOnClick);
        }
        // Runs on a data-holder change or a full rebind, which is the only way the unobserved
        // realName reaches the field.
        if ((dirtyFlags & 0x1001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataHandlerUserRealName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // Each image view gets its URL string and a placeholder drawable; front views use
            // ic_idfront and back views ic_idback, whichever paper they belong to.
            BindingAdapters.loadImage(this.ivIdBack, dataHandlerIdPhotoBackGet, android.databinding.DynamicUtil.getDrawableFromResource(ivIdBack, R.drawable.ic_idback));
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            BindingAdapters.loadImage(this.ivIdFront, dataHandlerIdPhotoFrontGet, android.databinding.DynamicUtil.getDrawableFromResource(ivIdFront, R.drawable.ic_idfront));
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            BindingAdapters.loadImage(this.ivOtherBack, dataHandlerOtherPhotoBackGet, android.databinding.DynamicUtil.getDrawableFromResource(ivOtherBack, R.drawable.ic_idback));
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            BindingAdapters.loadImage(this.ivOtherFront, dataHandlerOtherPhotoFrontGet, android.databinding.DynamicUtil.getDrawableFromResource(ivOtherFront, R.drawable.ic_idfront));
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            BindingAdapters.loadImage(this.ivStudentBack, dataHandlerStudentPhotoBackGet, android.databinding.DynamicUtil.getDrawableFromResource(ivStudentBack, R.drawable.ic_idback));
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            BindingAdapters.loadImage(this.ivStudentFront, dataHandlerStudentPhotoFrontGet, android.databinding.DynamicUtil.getDrawableFromResource(ivStudentFront, R.drawable.ic_idfront));
        }
        // Number visibility goes to the rl row, photo visibility to the ll row and the combined
        // flag to the divider, the same way for all three papers.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.dividerIdNumber.setVisibility(idPaperDividerVisibility);
            this.llIdNumber.setVisibility(idPaperPhotoVisibility);
            this.rlIdNumber.setVisibility(idPaperNumberVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.dividerStudentNumber.setVisibility(studentPaperDividerVisibility);
            this.llStudentNumber.setVisibility(studentPaperPhotoVisibility);
            this.rlStudentNumber.setVisibility(studentPaperNumberVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.dividerCertificate.setVisibility(certificatePaperDividerVisibility);
            this.llCertificate.setVisibility(certificatePaperPhotoVisibility);
            this.rlCertificate.setVisibility(certificatePaperNumberVisibility);
        }
        // Bit 0x80 comes from onChangeJoinTips; for example a joinTips.set(...) call sets it,
        // 0x1081 & 0x80 is nonzero, and only the tips text and nothing else is rewritten here.
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinTips, dataHandlerJoinTipsGet);
        }
    }

    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler value;
        /**
         * Returns null for a null presenter, so setOnClickListener gets null and the view stops
         * forwarding clicks instead of calling into a null handler.
         */
        public SubmitClickListener setPresenter(com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onSubmitClick; value is non-null
            // whenever this listener is attached through executeBindings.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler value;
        public PhotoClickListener setPresenter(com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards any of the six photo views to onPhotoClick.
            this.value.onPhotoClick(arg0);
        }
    }
    public static class HintClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler value;
        public HintClickListener setPresenter(com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the certificate hint view to onCancelClick.
            this.value.onCancelClick(arg0);
        }
    }
    public static ActivityConfirmSignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; parent and attach flags pass straight to
        // DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmSignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConfirmSignBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_confirm_sign, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmSignBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmSignBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_confirm_sign, null, false), bindingComponent);
    }
    public static ActivityConfirmSignBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmSignBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view from any other layout fails here
        // before any field is cast.
        if (!"layout/activity_confirm_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmSignBinding(bindingComponent, view);
    }
}
