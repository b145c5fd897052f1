/*
 * Pairs a nullable section with its list of feature items.
 */
package app.analytics

import com.google.android.orionstream.aws.AwsSection
import com.google.android.orionstream.bean.FeatureTypeItemBean

class SectionFeatures(val section: AwsSection?, val featureList: List<FeatureTypeItemBean>)
