/*
 * Lets one class stand for three of the application's ACRA configuration blocks. The mode fixed at
 * construction decides which PublicArtExplorer method receives the builder.
 */
package unnamed;

import com.obleria.publicartexplorer.PublicArtExplorer;

import kotlin.jvm.functions.Function1;

import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.DialogConfigurationBuilder;
import org.acra.config.MailSenderConfigurationBuilder;

/**
 * The application's ACRA configuration blocks: mode 0 configures ACRA, 1 the mail sender, 2 the
 * crash dialog.
 */
public final class AcraConfigLambda implements Function1<Object, kotlin.Unit> {
    public final PublicArtExplorer app;
    public final byte mode;

    public AcraConfigLambda(PublicArtExplorer app, byte mode) {
        this.app = app;
        this.mode = mode;
    }

    @Override
    public kotlin.Unit invoke(Object builder) {
        // Any mode other than 0 or 1, say 2 or 5, reaches the dialog branch. A builder of a
        // different type than the branch expects fails its cast with a ClassCastException.
        switch (mode) {
            case 0:
                return PublicArtExplorer.configureAcra$lambda$1(app, (CoreConfigurationBuilder) builder);
            case 1:
                return PublicArtExplorer.configureMailSender$lambda$3(app, (MailSenderConfigurationBuilder) builder);
            default:
                return PublicArtExplorer.configureDialog$lambda$5(app, (DialogConfigurationBuilder) builder);
        }
    }
}
