/*
 * Shows a full-screen image whose URL arrives in the "IMG_URL" intent extra. onCreate binds the
 * views, sets up the toolbar and status bar, then loads the URL through CloudFrontHelper and
 * Picasso into a PhotoView. The progress bar is hidden when loading either succeeds or fails. On
 * failure an error message is shown and the exception is logged as non-fatal. Tapping the image
 * fades the toolbar out or back in.
 */
package com.telmerio.components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.github.chrisbanes.photoview.PhotoView
import com.telmerio.manager.R
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.AnimationsUtils
import com.telmerio.utils.CloudFrontHelper
import com.telmerio.utils.extensions.setStatusBarColor
import com.telmerio.utils.extensions.showError
import com.telmerio.utils.extensions.showHomeAsUp
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PhotoViewerActivity : AppCompatActivity() {

    private lateinit var photoView: PhotoView

    private lateinit var toolbar: Toolbar

    private lateinit var progressBar: ProgressBar

    /**
     * Read lazily on first use in loadImage, after the intent is available. The value is null if
     * the extra is absent, in which case loadImage does nothing.
     */
    private val imageUrl by lazy {
        intent.getStringExtra("IMG_URL")
    }

    companion object {
        fun start(ctx: Context, imgUrl: String) {
            val intent = Intent(ctx, PhotoViewerActivity::class.java)
            intent.putExtra("IMG_URL", imgUrl)
            // FLAG_ACTIVITY_NEW_TASK lets start be called from a non-activity Context, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_viewer)

        photoView = findViewById(R.id.photoView)
        toolbar = findViewById(R.id.toolbar)
        progressBar = findViewById(R.id.progressBar)

        setupToolbar()

        showHomeAsUp()
        setStatusBarColor(R.color.black)

        loadImage()

        photoView.setOnClickListener {
            // The decision uses the toolbar's visibility at the moment of the tap, with the same
            // duration argument of 200 passed to either fade.
            if (toolbar.visibility == View.VISIBLE) {
                AnimationsUtils.fadeOut(toolbar, 200)
            } else {
                AnimationsUtils.fadeIn(toolbar, 200)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow arrives as android.R.id.home and is treated as back
            // navigation.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        // Clearing the title leaves only the navigation icon on the toolbar.
        title = null

        val color = ContextCompat.getColor(this, R.color.white)

        toolbar.navigationIcon?.setTint(color)
    }

    private fun loadImage() {
        imageUrl?.let { imgUrl ->
            val cloudFrontImgUrl = CloudFrontHelper.makeCloudFront(imgUrl)
            val creator = Picasso.get().load(cloudFrontImgUrl)

           creator.into(photoView, object: Callback {
                override fun onSuccess() {
                    progressBar.visibility = View.GONE
                }

                override fun onError(e: Exception) {
                    val errorMsg = getString(R.string.error_could_not_load_img)
                    showError(errorMsg)
                    progressBar.visibility = View.GONE

                    e.printStackTrace()

                    // The converted CloudFront URL is logged, because that is the URL Picasso
                    // actually requested.
                    CrashlyticsHelper.log("PhotoViewerLib", "Failed to load image for URL $cloudFrontImgUrl")

                    CrashlyticsHelper.nonFatalException(e)
                }
            })
        }
    }
}
