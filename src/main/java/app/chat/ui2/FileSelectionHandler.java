/*
 * Turns a picked list of attachments into a background job. Kind 0 starts a FileUploadJob, kind 1
 * a FileAttachJob and any other kind a FileSendJob. Each branch takes only the first attachment,
 * does nothing for an empty list, and launches the job in the bound scope. The job gets the
 * uploader and the progress and status holders. The handler never reads the holders itself; it
 * only passes them to the job.
 */
package app.chat.ui2;

import base.Unit;
import checks.Checks;
import collections.Lists;
import app.call.PlatformBridge;
import app.media.Attachment;
import fn.Lambda1;
import launch.Launcher;
import launch.Scope;
import runtime.MutableValue;
import scopes.BoundScope;

import java.util.List;

public final class FileSelectionHandler implements Lambda1 {

    /**
     * Chooses the job type in apply; values other than 0 and 1 go to the send job.
     */
    public final int kind;
    /**
     * Scope the jobs are launched in; apply returns right after launching and does not wait for
     * the job.
     */
    public final Scope scope;

    public FileSelectionHandler(int kind, MutableValue uploadProgress, MutableValue uploadStatus, PlatformBridge uploader, BoundScope scopeDispatcher) {
        this.kind = kind;
        this.scope = scopeDispatcher;
        this.uploadProgress = uploadProgress;
        this.uploader = uploader;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Passed unchanged to every job this handler launches.
     */
    public final MutableValue uploadProgress;
    public final PlatformBridge uploader;
    public final MutableValue uploadStatus;

    // Launches the job for this kind with the first picked file, if any
    @Override
    public final Object apply(Object files) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                List selectedFiles = (List) files;
                Checks.notNullParam(selectedFiles, "files");
                // Any further picked files are ignored; only the first becomes the job's
                // attachment.
                Attachment selected = (Attachment) Lists.firstOrNull(selectedFiles);
                if (selected != null) {
                    MutableValue progressHolder = this.uploadProgress;
                    MutableValue statusHolder = this.uploadStatus;
                    PlatformBridge client = this.uploader;
                    FileUploadJob finalCallback = new FileUploadJob(client, selected, progressHolder, statusHolder, null);
                    Launcher.launch(scope, null, null, finalCallback, 3);
                }
                return unit;

            }
            // This default branch appears before case 1, but Java still matches case 1 first, so
            // only kinds other than 0 and 1 reach it.
            default: {
                List selectedFiles = (List) files;
                Checks.notNullParam(selectedFiles, "files");
                Attachment selected = (Attachment) Lists.firstOrNull(selectedFiles);
                if (selected != null) {
                    MutableValue progressHolder = this.uploadProgress;
                    MutableValue statusHolder = this.uploadStatus;
                    PlatformBridge client = this.uploader;
                    FileSendJob final2 = new FileSendJob(client, selected, progressHolder, statusHolder, null);
                    Launcher.launch(scope, null, null, final2, 3);
                }
                return unit;

            }
            case 1: {
                List selectedFiles = (List) files;
                Checks.notNullParam(selectedFiles, "files");
                Attachment selected = (Attachment) Lists.firstOrNull(selectedFiles);
                if (selected != null) {
                    MutableValue progressHolder = this.uploadProgress;
                    MutableValue statusHolder = this.uploadStatus;
                    PlatformBridge client = this.uploader;
                    final FileAttachJob finalCallback = new FileAttachJob(client, selected, progressHolder, statusHolder, null);
                    Launcher.launch(scope, null, null, finalCallback, 3);
                }
                return unit;

            }


        }
    }
}
