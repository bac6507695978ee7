/*
 * Init listener used by the speaking SpeechHelper constructor. Once the engine is ready, it
 * applies the language, rate and pitch and speaks the text, flushing anything already queued. The
 * outcome goes into owner.status: ERROR when initialisation fails, LANG_NOT_SUPPORTED when the
 * locale lacks data or support, and 1 once speech has been requested.
 */
package i6.zenrovia.view;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class SpeakInitListener
    implements TextToSpeech.OnInitListener
{
    final SpeechHelper owner;
    final String language;
    final float speechRate;
    final float pitch;
    final String text;

    SpeakInitListener(
        final SpeechHelper owner,
        final String language,
        final float speechRate,
        final float pitch,
        final String text
    )
    {
        this.owner = owner;
        this.language = language;
        this.speechRate = speechRate;
        this.pitch = pitch;
        this.text = text;
    }

    @Override
    public final void onInit(int result)
    {
        if( result == TextToSpeech.SUCCESS )
        {
            // new Locale takes the whole string as a language code, so values such as "en" or "zh"
            // are expected here.
            result = owner.tts.setLanguage( new Locale(language) );

            if( result==TextToSpeech.LANG_MISSING_DATA
                    || result==TextToSpeech.LANG_NOT_SUPPORTED )
            {
                owner.status = TextToSpeech.LANG_NOT_SUPPORTED;
            }
            else
            {
                owner.status = 1;

                owner.tts.setSpeechRate(speechRate);
                owner.tts.setPitch(pitch);
                owner.tts.speak(
                        text,
                        TextToSpeech.QUEUE_FLUSH,
                        null
                );
            }
        }
        else
        {
            owner.status = TextToSpeech.ERROR;
        }
    }
}
