package cc.ralnenex.megear.ui.course.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import cc.ralnenex.megear.binding.CourseBannerBinding
import cc.ralnenex.megear.ui.Navigator
import cc.ralnenex.sdk.image.ImageLoader
import com.pelmelix.mage.R
import com.pelmelix.mage.basic.module.CourseInfo
import com.youth.banner.Banner

/**
 * Every instance returns the same value, since it comes from the class object rather than from the
 * instance.
 */
class CourseBannerAdapter(val courseCollenction: List<CourseInfo>) : com.g.a.c.a_2<CourseBannerAdapter.BannerViewHolder>() {

    override fun a(): Int {
        return this::class.java.hashCode()
    }

    override fun b(v: View): BannerViewHolder {
        return BannerViewHolder(v)
    }

    override fun a(holder: BannerViewHolder, payloads: MutableList<Any>?) {
        super.a(holder, payloads)
        val ctx = holder.itemView.context
        holder.binding.c()
        holder.banner
                .a(courseCollenction)
                .setImageLoader(BannerImageLoader())
                .a(object : com.youth.banner.a.b_2 {
                    override fun a(position: Int) {
                        // The click position indexes courseCollenction directly, so the banner's
                        // pages must follow that list's order.
                        val course = courseCollenction[position]
                        Navigator.openCourseDetail(ctx, course.id)
                    }

                })
                .a()
    }

    override fun b(): Int {
        return R.layout.item_course_banner
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CourseBannerBinding = DataBindingUtil.a<CourseBannerBinding>(view)!!
        val banner: Banner = binding.banner
        private val viewPager: ViewPager
        init {
            //设置banner样式
            banner.c(5000)
            viewPager = banner.findViewById(R.id.bannerViewPager)
            // Both the page gap and the side margins are in pixels.
            viewPager.pageMargin=20
            // The cast requires the ViewPager's parent to be a RelativeLayout, or a
            // ClassCastException is thrown.
            val p = viewPager.layoutParams as RelativeLayout.LayoutParams
            p.setMargins(120,0,120,0)
            viewPager.layoutParams=p
            binding.allCourses.setOnClickListener {
                Navigator.openCourseAll(banner.context)
            }
            binding.myCourses.setOnClickListener {
                Navigator.openCourseMine(banner.context)
            }
        }
    }
    class BannerImageLoader : com.youth.banner.loader.ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            // Each path must be a CourseInfo; any other type throws ClassCastException.
            ImageLoader.load(imageView, (path as CourseInfo).coverUrl)
        }

    }
}
