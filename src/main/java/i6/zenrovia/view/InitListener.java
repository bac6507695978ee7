/*
 * Records a failed engine start-up by setting the owning SpeechHelper's status to ERROR; on
 * success the status is left untouched.
 */
package i6.zenrovia.view;

import android.speech.tts.TextToSpeech;

final class InitListener implements TextToSpeech.OnInitListener{
    final SpeechHelper owner;

    InitListener(SpeechHelper speechHelper){
        owner = speechHelper;
    }

    @Override
    public final void onInit(int result)
    {
        if( result != TextToSpeech.SUCCESS ){
            owner.status = TextToSpeech.ERROR;
        }
    }
}
